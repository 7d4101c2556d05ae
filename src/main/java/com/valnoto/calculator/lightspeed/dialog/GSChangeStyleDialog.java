package com.valnoto.calculator.lightspeed.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSStyleBean;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.core.common.lib.settings.CalcSettings;
import app.calc.ui.adapter.StyleAdapter;

/**
 * Dialog that shows eight calculator styles in a fixed grid; picking one stores its id in the
 * settings, then closes the dialog.
 */
public final class GSChangeStyleDialog extends Dialog {

    public interface StyleChangeListener {

        void select();
    }

    public final Activity activity;
    public final ArrayList<GSStyleBean> styles;
    public StyleChangeListener styleListener;

    public GSChangeStyleDialog(Activity activity) {
        super(activity, 2131755551);
        this.activity = activity;
        // Each bean pairs a style id with a drawable; the ids 0 to 7 match the list positions, so
        // the click handler can index this list by adapter position.
        this.styles = CollectionsKt.arrayListOf(new GSStyleBean[]{
                new GSStyleBean(0, 2131165913),
                new GSStyleBean(1, 2131165938),
                new GSStyleBean(2, 2131165933),
                new GSStyleBean(3, 2131165932),
                new GSStyleBean(4, 2131165927),
                new GSStyleBean(5, 2131165931),
                new GSStyleBean(6, 2131165930),
                new GSStyleBean(7, 2131165912),
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427461);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // Gravity 17 is Gravity.CENTER, so the dialog sits in the middle of the screen.
        params.gravity = 17;
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Four columns, vertical orientation; vertical scrolling is turned off, so all items must
        // fit in the grid's laid-out height.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView rcv_style = findViewById(R.id.rcv_style);
        rcv_style.setLayoutManager(layoutManager);
        StyleAdapter adapter = new StyleAdapter();
        RecyclerView rcv = findViewById(R.id.rcv_style);
        rcv.setAdapter(adapter);
        adapter.setList(styles);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Store the chosen style, refresh the grid and notify the listener
            CalcSettings settings = CalcSettings.getInstance();
            // The setting is written before the refresh so the adapter can redraw the newly
            // selected item.
            settings.setStyleId((styles.get(position)).getId());
            adapter.notifyDataSetChanged();
            // The listener is optional; with none set, the choice is still saved and the dialog
            // still closes.
            if (getStyleListener() != null) {
                StyleChangeListener styleListener = getStyleListener();
                styleListener.select();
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
