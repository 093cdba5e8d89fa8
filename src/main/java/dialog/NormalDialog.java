/*
 * Shows a title and content dialog in either a two-button or a one-button layout. The chained
 * setters only store fields; onCreate reads them once when the dialog is first created, so they
 * must be set before show. Neither layout dismisses on click by itself; that is left to the
 * listeners.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.yunxin.kit.common.utils.StringUtils;
import com.xf.meta.business_base.databinding.ViewNormalDialogBinding;

import androidx.annotation.NonNull;

/**
 * 通用弹窗
 */
public class NormalDialog extends Dialog {

    public ViewNormalDialogBinding binding;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    /**
     * Text fields start empty, so an unset title or content hides its view, and unset button texts
     * keep the layout's labels.
     */
    public String title = "";
    public String content = "";
    public String confirmText = "";
    public String cancelText = "";
    /**
     * True by default: the two-button layout is used unless setDoubleButton(false) is called.
     */
    public boolean doubleButton = true;

    public NormalDialog(@NonNull Context context) {
        super(context);
    }

    public NormalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewNormalDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        if (StringUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        if (StringUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setText(content);
        }

        // confirmText is written only to btnConfirm, the two-button layout's confirm button;
        // btnConfirmSingle keeps its layout label.
        if (!StringUtils.isEmpty(confirmText)){
            binding.btnConfirm.setText(confirmText);
        }

        if (doubleButton){
            if (!StringUtils.isEmpty(cancelText)){
                binding.btnCancel.setText(cancelText);
            }
            // Both containers are set explicitly, so the result does not depend on the layout's
            // default visibility.
            binding.rlDouble.setVisibility(View.VISIBLE);
            binding.rlSingle.setVisibility(View.GONE);
            binding.btnConfirm.setOnClickListener(confirmListener);
            binding.btnCancel.setOnClickListener(cancelListener);
        } else {
            binding.rlDouble.setVisibility(View.GONE);
            binding.rlSingle.setVisibility(View.VISIBLE);
            binding.btnConfirmSingle.setOnClickListener(confirmListener);
        }
    }

    public NormalDialog setTitleText(String title){
        this.title = title;
        return this;
    }

    public NormalDialog setContent(String content){
        this.content = content;
        return this;
    }

    public NormalDialog setConfirmListener(View.OnClickListener listener){
        this.confirmListener = listener;
        return this;
    }

    public NormalDialog setCancelListener(View.OnClickListener listener){
        this.cancelListener = listener;
        return this;
    }

    public NormalDialog setCancelText(String cancelText){
        this.cancelText = cancelText;
        return this;
    }

    public NormalDialog setConfirmText(String confirmText){
        this.confirmText = confirmText;
        return this;
    }

    public NormalDialog setDoubleButton(boolean doubleButton){
        this.doubleButton = doubleButton;
        return this;
    }
}
