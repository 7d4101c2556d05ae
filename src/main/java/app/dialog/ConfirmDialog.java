package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {
   public OnConfirmListener listener;

   public final void setListener(ConfirmDialog.OnConfirmListener listener) {
      this.listener = listener;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131427455);
      this.setCanceledOnTouchOutside(true);
      this.setCancelable(true);
      this.bindListeners();
   }

   public final void bindListeners() {
      ((TextView)this.findViewById(2131232583)).setOnClickListener(this);
      ((TextView)this.findViewById(2131232678)).setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      Integer viewId = v != null ? v.getId() : null;
      // 2131232583 只关闭对话框，2131232678 先通知监听器再关闭
      if (viewId == null || viewId != 2131232583) {
         if (viewId != null && viewId == 2131232678) {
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
      super(activity, 2131755551);
   }

   public interface OnConfirmListener {
      void onClick();
   }
}
