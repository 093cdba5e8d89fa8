/*
 * Shows a dialog with one text and with cancel and confirm buttons. setText and setConfirmListener
 * only store values; onCreate copies them into the views when the dialog is first created, so they
 * must be called before show, as later calls do not reach the views.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.xf.meta.business_base.databinding.ViewEmpowerDialogBinding;

import tracking.ClickTracker;

import androidx.annotation.NonNull;

/**
 * 授权提示框
 */
public class EmpowerDialog extends Dialog {
    public ViewEmpowerDialogBinding binding;
    public View.OnClickListener confirmListener;
    public String text;

    public EmpowerDialog(@NonNull Context context) {
        super(context);
    }

    public EmpowerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewEmpowerDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        binding.dialogText.setText(text);

        // Cancel records the click with ClickTracker and then dismisses; confirm gets only the
        // caller's listener, so it neither tracks nor dismisses unless that listener does.
        binding.dialogCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                dismiss();
            }
        });
        binding.dialogConfirm.setOnClickListener(confirmListener);
    }

    public EmpowerDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public EmpowerDialog setText(String text) {
        this.text = text;
        return this;
    }
}
