/*
 * Shows a centred dialog with a transparent background and a four-column grid of eight colour
 * styles. Tapping a style saves its id to the shared CalcSettings instance, refreshes the grid,
 * notifies the optional listener and closes the dialog. The style list is built in the constructor
 * and the views are wired in onCreate, so a listener set before show() is in place for the first
 * tap.
 */
package com.valnoto.calculator.lightspeed.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSStyleBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.core.common.lib.settings.CalcSettings;
import app.calc.ui.adapter.StyleAdapter;

public final class GSChangeStyleDialog extends Dialog {

    /**
     * Callback invoked after a newly chosen style id has been stored and just before the dialog
     * dismisses itself.
     */
    public interface StyleChangeListener {

        void select();
    }

    public final Activity activity;
    public final ArrayList<GSStyleBean> styles;
    public StyleChangeListener styleListener;

    public GSChangeStyleDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        // Each entry's id equals its list index (0 to 7), and each maps to one rounded shape
        // drawable.
        this.styles = CollectionsKt.arrayListOf(new GSStyleBean[]{
                new GSStyleBean(0, R.drawable.shape_blue_green_22),
                new GSStyleBean(1, R.drawable.shape_yellow_22),
                new GSStyleBean(2, R.drawable.shape_simple_blue_22),
                new GSStyleBean(3, R.drawable.shape_red_22),
                new GSStyleBean(4, R.drawable.shape_green_22),
                new GSStyleBean(5, R.drawable.shape_purple_22),
                new GSStyleBean(6, R.drawable.shape_orange_22),
                new GSStyleBean(7, R.drawable.shape_blue_22),
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_style);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Four columns for eight styles gives two fixed rows, and vertical scrolling is turned off
        // so the grid stays still inside the dialog.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView rcv_style = findViewById(R.id.rcv_style);
        rcv_style.setLayoutManager(layoutManager);
        StyleAdapter adapter = new StyleAdapter();
        rcv_style.setAdapter(adapter);
        adapter.setList(styles);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Store the chosen style, refresh the grid and notify the listener
            CalcSettings settings = CalcSettings.getInstance();
            // The click position indexes the same styles list that was handed to the adapter
            // through setList, so the tapped cell and the saved id match.
            settings.setStyleId(styles.get(position).getId());
            adapter.notifyDataSetChanged();
            // No listener is required, so the null check lets the dialog work without one.
            if (getStyleListener() != null) {
                getStyleListener().select();
            }
            dismiss();
        });
    }

    public final void setStyleListener(StyleChangeListener listener) {
        styleListener = listener;
    }

    public final StyleChangeListener getStyleListener() {
        return styleListener;
    }
}
