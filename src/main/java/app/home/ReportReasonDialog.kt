/*
 * Report dialog in which the user picks one of four reasons and types an explanation. The submit
 * button is enabled only once a reason is chosen and the text is non-empty. On commit, the reason
 * code and text go to reportCallback, which must be assigned before the button can be tapped,
 * because it is lateinit. The dialog is not cancelable, so it closes through the close icon or
 * through whatever the callback does.
 */
package app.home

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.resource.dp
import app.view.disable
import app.view.setEnabledFlag
import callbacks.IntStringCallback
import com.xf.meta.business_base.databinding.DialogFragmentReportReasonBinding
import drawable.DrawableFactory

class ReportReasonDialog : BaseDialogFragment() {

    lateinit var binding: DialogFragmentReportReasonBinding
    /**
     * Stays null until a reason row is tapped; the rows then set it to 1 through 4.
     */
    var reasonType : Int? = null // 举报原因
    lateinit var reportCallback: IntStringCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentReportReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sets the dim in onStart because the dialog window exists by then; the background behind
        // the dialog is dimmed to 70 percent.
        dialog?.window?.setDimAmount(0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // Back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        // Starts disabled because neither a reason nor any text has been entered yet.
        binding.btCommit.disable()
        binding.clRoot.background  = DrawableFactory.dialogBackground().apply {
            // Eight radii as x/y pairs, one pair per corner, starting top-left and going
            // clockwise, so only the two top corners are rounded at 16dp.
            cornerRadii = floatArrayOf(16.dp.toFloat(),16.dp.toFloat(), 16.dp.toFloat(),16.dp.toFloat(), 0f,0f, 0f,0f)
            setColor(Color.parseColor("#f8f8f8"))
        }
        binding.ivReportClose.setOnClickListener { dismiss() }
        // 选择不适举报
        binding.rlDiscomfort.setOnClickListener {
            // Each reason row sets its own code and selects only itself, clearing the other three
            // so that exactly one row shows as selected.
            reasonType = 1
            binding.rlDiscomfort.isSelected = true
            binding.rlFraud.isSelected = false
            binding.rlInfringement.isSelected = false
            binding.rlElse.isSelected = false
            updateCommitButton(binding)
        }
        // 选择欺诈骗术举报
        binding.rlFraud.setOnClickListener {
            reasonType = 2
            binding.rlDiscomfort.isSelected = false
            binding.rlFraud.isSelected = true
            binding.rlInfringement.isSelected = false
            binding.rlElse.isSelected = false
            updateCommitButton(binding)
        }
        // 选择侵犯权益举报
        binding.rlInfringement.setOnClickListener {
            reasonType = 3
            binding.rlDiscomfort.isSelected = false
            binding.rlFraud.isSelected = false
            binding.rlInfringement.isSelected = true
            binding.rlElse.isSelected = false
            updateCommitButton(binding)
        }
        // 选择其它
        binding.rlElse.setOnClickListener {
            reasonType = 4
            binding.rlDiscomfort.isSelected = false
            binding.rlFraud.isSelected = false
            binding.rlInfringement.isSelected = false
            binding.rlElse.isSelected = true
            updateCommitButton(binding)
        }

        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 100; for example, 37 typed
                // characters display "37/100".
                binding.tvWordNum.text = "${binding.etReason.text.length}/100"
                updateCommitButton(binding)
            }
        })

        binding.btCommit.background = DrawableFactory.commitButtonBackground()
        binding.btCommit.setOnClickListener {
            // The !! relies on the button being enabled only after reasonType is set. The dialog
            // is not dismissed here.
            reportCallback.accept(reasonType!!, binding.etReason.text.toString())
        }
    }

    private fun updateCommitButton(binding: DialogFragmentReportReasonBinding) {
        binding.btCommit.apply {
            // Null text counts as empty, while text made only of spaces counts as filled in. This
            // check runs after every row tap and every text change.
            setEnabledFlag(reasonType != null && binding.etReason.text?.isNotEmpty() == true)
        }
    }
}
