/*
 * Presents a bottom-anchored list of four number bases. Tapping one passes its label to
 * OnSelectListener.sure and closes the dialog, and tapping tv_cancel closes it with no callback.
 * Back and outside taps are disabled, so the user leaves through these buttons.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valnoto.calculator.lightspeed.R;

public final class RadixDialog extends Dialog {
   /**
    * May stay null. Each button reads it at click time, so a listener set after the dialog is
    * shown still takes effect.
    */
   public OnSelectListener listener;

   public final void setListener(OnSelectListener listener) {
      this.listener = listener;
   }

   public final OnSelectListener getListener() {
      return this.listener;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_select_radix);
      // With both flags off, neither the back key nor a tap outside closes the dialog.
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(false);
      Window window = this.getWindow();
      // Edits the window's layout params in place to anchor the dialog at the bottom, full width
      // and as tall as its content.
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.gravity = Gravity.BOTTOM;
      attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
      attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
      this.initListeners();
   }

   public final void initListeners() {
      this.findViewById(R.id.tv_base_2).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Each base handler calls the listener only if one is set, then dismisses either way.
            // The labels sent are the Chinese names for binary, octal, decimal and hexadecimal.
            if (RadixDialog.this.getListener() != null) {
               RadixDialog.this.getListener().sure("二进制");
            }

            RadixDialog.this.dismiss();
         }
      });
      this.findViewById(R.id.tv_base_8).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if (RadixDialog.this.getListener() != null) {
               RadixDialog.this.getListener().sure("八进制");
            }

            RadixDialog.this.dismiss();
         }
      });
      this.findViewById(R.id.tv_base_10).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if (RadixDialog.this.getListener() != null) {
               RadixDialog.this.getListener().sure("十进制");
            }

            RadixDialog.this.dismiss();
         }
      });
      this.findViewById(R.id.tv_base_16).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if (RadixDialog.this.getListener() != null) {
               RadixDialog.this.getListener().sure("十六进制");
            }

            RadixDialog.this.dismiss();
         }
      });
      this.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Cancel skips the listener entirely.
            RadixDialog.this.dismiss();
         }
      });
   }

   public RadixDialog(Context context) {
      super(context, R.style.CustomDialog);
   }

   public interface OnSelectListener {
      void sure(String radix);
   }
}
