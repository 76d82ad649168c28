/*
 * Invoking this function object inflates the dialog layout, fills in both texts, wires the buttons
 * and shows the dialog; a finishing activity gets no dialog.
 */
package tabs

import android.app.Activity
import android.app.Dialog
import com.google.android.orionstream.databinding.DialogUpdateInfoBinding

/**
 * Shows the update dialog: [title] and [message], the update button runs [onUpdate]; a forced update has no cancel
 * button and can't be dismissed, otherwise dismissing runs [onDismiss].
 */
class TabClickHandler(
    val activity: Activity,
    val message: String,
    val title: String,
    val force: Boolean,
    val onUpdate: () -> Any?,
    val onDismiss: () -> Any?
) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing) return
        val binding = DialogUpdateInfoBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.title.text = title
        binding.tvContent.text = message
        // The update button does not dismiss the dialog, so a forced update stays on screen after
        // onUpdate runs.
        binding.btnYes.setOnClickListener { onUpdate() }
        if (force) {
            binding.btnCancel.visibility = android.view.View.GONE
            // A dialog that can't be cancelled ignores back, and with no dismiss listener set,
            // onDismiss never runs for a forced update.
            dialog.setCancelable(false)
        } else {
            binding.btnCancel.setOnClickListener { dialog.dismiss() }
            // This fires on every dismissal, by the cancel button or the back key, so onDismiss
            // runs each time.
            dialog.setOnDismissListener { onDismiss() }
        }
        dialog.show()
    }
}
