/*
 * Shows a cancel/confirm dialog from the dialog_confirm layout. A confirm tap calls the optional
 * OnConfirmListener and then closes the dialog, while cancel, back or an outside tap only close
 * it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.valnoto.calculator.lightspeed.R;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {
   /**
    * When this is null, confirm only closes the dialog.
    */
   public OnConfirmListener listener;

   public final void setListener(ConfirmDialog.OnConfirmListener listener) {
      this.listener = listener;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_confirm);
      this.setCanceledOnTouchOutside(true);
      this.setCancelable(true);
      this.bindListeners();
   }

   public final void bindListeners() {
      this.findViewById(R.id.tv_cancel).setOnClickListener(this);
      this.findViewById(R.id.tv_sure).setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      // A null view gives a null id, which matches neither button, so the click does nothing.
      Integer viewId = v != null ? v.getId() : null;
      // tv_cancel 只关闭对话框，tv_sure 先通知监听器再关闭
      if (viewId == null || viewId != R.id.tv_cancel) {
         if (viewId != null && viewId == R.id.tv_sure) {
            // Copied to a local so the null check and the call read the same reference. The
            // callback runs before dismiss, while the dialog is still showing.
            OnConfirmListener confirmListener = this.listener;
            if (confirmListener != null) {
               confirmListener.onClick();
            }

            this.dismiss();
         }
      } else {
         this.dismiss();
      }
   }

   public ConfirmDialog(Activity activity) {
      super(activity, R.style.CustomDialog);
   }

   public interface OnConfirmListener {
      void onClick();
   }
}
