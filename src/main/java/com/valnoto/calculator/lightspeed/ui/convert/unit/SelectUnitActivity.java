/*
 * Shows the units of one measurement kind in a list and hands the tapped unit back to the screen
 * that opened it. The constructor builds seven fixed lists of GSUnitBean entries, each holding an
 * id, a display name and a symbol. initView reads the integer extra "unitType", loads the matching
 * list into a UnitAdapter on the RecyclerView, and attaches an item-click listener that forwards
 * to the static handler for that same list. Each handler puts the tapped bean under the "UnitBean"
 * extra, sets an OK result and finishes, so the caller only gets the bean if it started this
 * screen for a result.
 */
package com.valnoto.calculator.lightspeed.ui.convert.unit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSUnitBean;
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity;
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil;

import app.calc.ui.adapter.UnitAdapter;
import app.list.adapter.base.click.listener.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SelectUnitActivity extends BaseActivity {
    /**
     * Fixed unit lists, one per measurement kind, filled once in the constructor and not modified
     * anywhere in this class; final only pins the reference, not the contents.
     */
    public final ArrayList<GSUnitBean> areaList;
    /**
     * Created in initView before any list is loaded, and read back from this field by each type
     * branch of the switch.
     */
    public UnitAdapter unitAdapter;
    public final ArrayList<GSUnitBean> lengthList;
    public final ArrayList<GSUnitBean> speedList;
    public final ArrayList<GSUnitBean> tempList;
    public final ArrayList<GSUnitBean> timeList;
    /**
     * Copied from the launching intent in initView; only values 6 to 12 select a list, and any
     * other value leaves the screen empty.
     */
    public int unitType;
    public final ArrayList<GSUnitBean> volumeList;
    public final ArrayList<GSUnitBean> weightList;

    /**
     * Each bean's first argument equals its position in its list, counting from 0; for example
     * lengthList holds 27 entries numbered 0 to 26. The click handlers return list.get(position),
     * so inserting or reordering entries here changes which bean a row returns and puts ids out of
     * step with positions.
     */
    public SelectUnitActivity() {
        // The symbol "li" appears twice in this list, at ids 17 and 22, so only the id and display
        // name tell those two entries apart.
        this.lengthList = CollectionsKt.arrayListOf(new GSUnitBean(0, "米", "m"), new GSUnitBean(1, "千米", "km"), new GSUnitBean(2, "分米", "dm"), new GSUnitBean(3, "厘米", "cm"), new GSUnitBean(4, "毫米", "mm"), new GSUnitBean(5, "丝", "s"), new GSUnitBean(6, "微米", "μm"), new GSUnitBean(7, "纳米", "nm"), new GSUnitBean(8, "皮米", "pm"), new GSUnitBean(9, "英寸", "in"), new GSUnitBean(10, "英尺", "ft"), new GSUnitBean(11, "码", "yd"), new GSUnitBean(12, "英里", "mi"), new GSUnitBean(13, "海里", "nmi"), new GSUnitBean(14, "英寻", "fm"), new GSUnitBean(15, "弗隆", "fur"), new GSUnitBean(16, "公里", "gongli"), new GSUnitBean(17, "里", "li"), new GSUnitBean(18, "丈", "zhang"), new GSUnitBean(19, "尺", "chi"), new GSUnitBean(20, "寸", "cun"), new GSUnitBean(21, "分", "fen"), new GSUnitBean(22, "厘", "li"), new GSUnitBean(23, "毫", "hao"), new GSUnitBean(24, "光年", "ly"), new GSUnitBean(25, "天文单位", "au"), new GSUnitBean(26, "月球距离", "ld"));
        // Area list: 19 entries, ids 0 to 18, selected when unitType is 7.
        this.areaList = CollectionsKt.arrayListOf(new GSUnitBean(0, "平方米", "m²"), new GSUnitBean(1, "平方千米", "km²"), new GSUnitBean(2, "公顷", "ha"), new GSUnitBean(3, "公亩", "are"), new GSUnitBean(4, "平方分米", "dm²"), new GSUnitBean(5, "平方厘米", "cm²"), new GSUnitBean(6, "平方毫米", "mm²"), new GSUnitBean(7, "平方微米", "μm²"), new GSUnitBean(8, "平方英寸", "in²"), new GSUnitBean(9, "平方竿", "rd²"), new GSUnitBean(10, "英亩", "acre"), new GSUnitBean(11, "平方英里", "mile²"), new GSUnitBean(12, "平方码", "yd²"), new GSUnitBean(13, "平方英尺", "ft²"), new GSUnitBean(14, "顷", "qing"), new GSUnitBean(15, "亩", "mu"), new GSUnitBean(16, "平方尺", "chi²"), new GSUnitBean(17, "平方寸", "cun²"), new GSUnitBean(18, "平方公里", "gongli²"));
        this.volumeList = CollectionsKt.arrayListOf(new GSUnitBean(0, "立方米", "m³"), new GSUnitBean(1, "立方分米", "dm³"), new GSUnitBean(2, "立方厘米", "cm³"), new GSUnitBean(3, "立方毫米", "mm³"), new GSUnitBean(4, "公石", "hl"), new GSUnitBean(5, "升", "l"), new GSUnitBean(6, "分升", "dl"), new GSUnitBean(7, "厘升", "cl"), new GSUnitBean(8, "毫升", "ml"), new GSUnitBean(9, "立方英尺", "ft³"), new GSUnitBean(10, "立方英寸", "in³"), new GSUnitBean(11, "立方码", "yd³"), new GSUnitBean(12, "亩英尺", "af³"), new GSUnitBean(13, "英制加仑", "uk gal"), new GSUnitBean(14, "美制加仑", "us gal"), new GSUnitBean(15, "英制液体盎司", "uk oz"), new GSUnitBean(16, "美制液体盎司", "us oz"));
        // Temperature list holds 5 entries, ids 0 to 4, and is shown for unitType 9.
        this.tempList = CollectionsKt.arrayListOf(new GSUnitBean(0, "摄氏度", "°C"), new GSUnitBean(1, "华氏度", "°F"), new GSUnitBean(2, "开尔文", "K"), new GSUnitBean(3, "兰氏度", "°R"), new GSUnitBean(4, "列氏度", "°Re"));
        this.speedList = CollectionsKt.arrayListOf(new GSUnitBean(0, "米/秒", "m/s"), new GSUnitBean(1, "千米/小时", "km/h"), new GSUnitBean(2, "千米/分", "km/min"), new GSUnitBean(3, "千米/秒", "km/s"), new GSUnitBean(4, "光速", "c"), new GSUnitBean(5, "马赫", "Ma"), new GSUnitBean(6, "海里/小时", "kn"), new GSUnitBean(7, "英里/小时", "mph"), new GSUnitBean(8, "英尺/秒", "fps"), new GSUnitBean(9, "英寸/秒", "ips"));
        this.timeList = CollectionsKt.arrayListOf(new GSUnitBean(0, "秒", "s"), new GSUnitBean(1, "分", "min"), new GSUnitBean(2, "小时", "h"), new GSUnitBean(3, "天", "day"), new GSUnitBean(4, "周", "wk"), new GSUnitBean(5, "年", "yr"), new GSUnitBean(6, "毫秒", "ms"), new GSUnitBean(7, "微秒", "μs"), new GSUnitBean(8, "皮秒", "ps"));
        // The symbol "cwt" appears twice in this list, at ids 13 and 14; the id is what separates
        // them for whatever the caller does with the returned bean.
        this.weightList = CollectionsKt.arrayListOf(new GSUnitBean(0, "千克", "kg"), new GSUnitBean(1, "吨", "t"), new GSUnitBean(2, "克", "g"), new GSUnitBean(3, "毫克", "mg"), new GSUnitBean(4, "微克", "μg"), new GSUnitBean(5, "公担", "q"), new GSUnitBean(6, "克拉", "ct"), new GSUnitBean(7, "磅", "lb"), new GSUnitBean(8, "盎司", "oz"), new GSUnitBean(9, "格令", "gr"), new GSUnitBean(10, "长吨", "l.t"), new GSUnitBean(11, "短吨", "sh.t"), new GSUnitBean(12, "打兰", "dr"), new GSUnitBean(13, "英担", "cwt"), new GSUnitBean(14, "美担", "cwt"), new GSUnitBean(15, "英石", "uk.st"), new GSUnitBean(16, "斤", "jin"), new GSUnitBean(17, "两", "liang"), new GSUnitBean(18, "钱", "qian"), new GSUnitBean(19, "担", "dan"));
    }

    /**
     * Hook that BaseActivity uses to obtain the layout; the findViewById calls in initView depend
     * on rl_top, tv_title, iv_back and rcv_unit being present in activity_select_unit.
     */
    @Override // com.valnoto.calculator.lightspeed.ui.base.BaseActivity
    public int setLayoutId() {
        return R.layout.activity_select_unit;
    }

    @Override // com.valnoto.calculator.lightspeed.ui.base.BaseActivity
    public void initView(Bundle savedInstanceState) {
        // Pads the header bar so it clears the status bar, then puts the status bar into dark
        // mode.
        GSStatusBarUtil.INSTANCE.setPaddingSmart(this, (RelativeLayout) findViewById(R.id.rl_top));
        GSStatusBarUtil.INSTANCE.darkMode(this, true);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("选择单位");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The back button finishes without calling setResult, so the caller receives the
                // default cancelled result and no UnitBean extra.
                SelectUnitActivity.this.finish();
            }
        });
        // Falls back to 0 when the extra is absent, and 0 reaches the default branch below, so the
        // list stays empty and only the back button does anything.
        this.unitType = getIntent().getIntExtra("unitType", 0);
        RecyclerView rcv_unit = (RecyclerView) findViewById(R.id.rcv_unit);
        // The units form a single vertical, non-reversed column.
        rcv_unit.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Kept in a local as well as the field so the adapter can be attached to the view right
        // away.
        UnitAdapter unitAdapter = new UnitAdapter();
        this.unitAdapter = unitAdapter;
        // Looks up the same rcv_unit view as above; the layout manager set on it earlier stays in
        // place when the adapter is attached.
        RecyclerView unitRecycler = (RecyclerView) findViewById(R.id.rcv_unit);
        unitRecycler.setAdapter(unitAdapter);
        // The unit type picks which unit list is shown and returned
        switch (this.unitType) {
            // Cases 6 to 12 map in order to length, area, volume, temperature, speed, time and
            // weight. Each case loads its list first and then wires the click listener to the
            // handler that reads the same list, so a tapped row position always indexes the list
            // that is on screen; pairing a list with another kind's handler would return the wrong
            // bean or throw for positions past that list's end.
            case 6:
                // unitAdapter was assigned just above, so these null checks always pass here.
                // They would only matter if the field were cleared before this point.
                BaseQuickAdapter lengthDataAdapter = this.unitAdapter;
                if (lengthDataAdapter != null) {
                    lengthDataAdapter.setNewData(this.lengthList);
                }
                BaseQuickAdapter lengthClickAdapter = this.unitAdapter;
                if (lengthClickAdapter != null) {
                    lengthClickAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override // app.list.adapter.base.click.listener.ItemClickListener
                        public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            SelectUnitActivity.onLengthItemClick(SelectUnitActivity.this, adapter, view, i);
                        }
                    });
                    // Returning here ends initView, since nothing follows the switch.
                    return;
                }
                return;
            case 7:
                BaseQuickAdapter areaDataAdapter = this.unitAdapter;
                if (areaDataAdapter != null) {
                    areaDataAdapter.setNewData(this.areaList);
                }
                BaseQuickAdapter areaClickAdapter = this.unitAdapter;
                if (areaClickAdapter != null) {
                    areaClickAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override // app.list.adapter.base.click.listener.ItemClickListener
                        public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            SelectUnitActivity.onAreaItemClick(SelectUnitActivity.this, adapter, view, i);
                        }
                    });
                    return;
                }
                return;
            case 8:
                BaseQuickAdapter volumeDataAdapter = this.unitAdapter;
                if (volumeDataAdapter != null) {
                    volumeDataAdapter.setNewData(this.volumeList);
                }
                BaseQuickAdapter volumeClickAdapter = this.unitAdapter;
                if (volumeClickAdapter != null) {
                    volumeClickAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override // app.list.adapter.base.click.listener.ItemClickListener
                        public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            SelectUnitActivity.onVolumeItemClick(SelectUnitActivity.this, adapter, view, i);
                        }
                    });
                    return;
                }
                return;
            case 9:
                BaseQuickAdapter tempDataAdapter = this.unitAdapter;
                if (tempDataAdapter != null) {
                    tempDataAdapter.setNewData(this.tempList);
                }
                BaseQuickAdapter tempClickAdapter = this.unitAdapter;
                if (tempClickAdapter != null) {
                    tempClickAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override // app.list.adapter.base.click.listener.ItemClickListener
                        public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            SelectUnitActivity.onTempItemClick(SelectUnitActivity.this, adapter, view, i);
                        }
                    });
                    return;
                }
                return;
            case 10:
                BaseQuickAdapter speedDataAdapter = this.unitAdapter;
                if (speedDataAdapter != null) {
                    speedDataAdapter.setNewData(this.speedList);
                }
                BaseQuickAdapter speedClickAdapter = this.unitAdapter;
                if (speedClickAdapter != null) {
                    speedClickAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override // app.list.adapter.base.click.listener.ItemClickListener
                        public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            SelectUnitActivity.onSpeedItemClick(SelectUnitActivity.this, adapter, view, i);
                        }
                    });
                    return;
                }
                return;
            case 11:
                BaseQuickAdapter timeDataAdapter = this.unitAdapter;
                if (timeDataAdapter != null) {
                    timeDataAdapter.setNewData(this.timeList);
                }
                BaseQuickAdapter timeClickAdapter = this.unitAdapter;
                if (timeClickAdapter != null) {
                    timeClickAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override // app.list.adapter.base.click.listener.ItemClickListener
                        public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            SelectUnitActivity.onTimeItemClick(SelectUnitActivity.this, adapter, view, i);
                        }
                    });
                    return;
                }
                return;
            case 12:
                BaseQuickAdapter weightDataAdapter = this.unitAdapter;
                if (weightDataAdapter != null) {
                    weightDataAdapter.setNewData(this.weightList);
                }
                BaseQuickAdapter weightClickAdapter = this.unitAdapter;
                if (weightClickAdapter != null) {
                    weightClickAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override // app.list.adapter.base.click.listener.ItemClickListener
                        public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                            SelectUnitActivity.onWeightItemClick(SelectUnitActivity.this, adapter, view, i);
                        }
                    });
                    return;
                }
                return;
            // Any unhandled type, including the 0 default, returns with no data loaded and no item
            // listener attached.
            default:
                return;
        }
    }

    /**
     * Handlers are static and take the activity explicitly; adapter and view are ignored and i is
     * the tapped row position. For example, tapping row 3 in the length list returns the bean with
     * id 3 and symbol "cm".
     */
    public static final void onLengthItemClick(SelectUnitActivity selectUnitActivity, BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent();
        // The cast selects the Serializable overload of putExtra; it throws ClassCastException at
        // runtime unless GSUnitBean implements Serializable. The caller must read the bean back
        // with the same "UnitBean" key.
        intent.putExtra("UnitBean", (Serializable) selectUnitActivity.lengthList.get(i));
        // -1 is Activity.RESULT_OK; setResult runs before finish so the result is in place when
        // the activity closes and the caller's result callback fires.
        selectUnitActivity.setResult(-1, intent);
        selectUnitActivity.finish();
    }

    /**
     * Area handler: row i maps to areaList.get(i), e.g. row 2 returns the bean with symbol "ha".
     */
    public static final void onAreaItemClick(SelectUnitActivity selectUnitActivity, BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent();
        intent.putExtra("UnitBean", (Serializable) selectUnitActivity.areaList.get(i));
        selectUnitActivity.setResult(-1, intent);
        selectUnitActivity.finish();
    }

    /**
     * Volume handler: row 5 returns the bean with symbol "l"; an index outside 0 to 16 would throw
     * IndexOutOfBoundsException.
     */
    public static final void onVolumeItemClick(SelectUnitActivity selectUnitActivity, BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent();
        intent.putExtra("UnitBean", (Serializable) selectUnitActivity.volumeList.get(i));
        selectUnitActivity.setResult(-1, intent);
        selectUnitActivity.finish();
    }

    /**
     * Temperature handler: positions 0 to 4 map to the five temperature beans in constructor
     * order.
     */
    public static final void onTempItemClick(SelectUnitActivity selectUnitActivity, BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent();
        intent.putExtra("UnitBean", (Serializable) selectUnitActivity.tempList.get(i));
        selectUnitActivity.setResult(-1, intent);
        selectUnitActivity.finish();
    }

    /**
     * Speed handler: row 4 returns the bean with symbol "c"; the result is set and the activity
     * finished exactly as in the other handlers.
     */
    public static final void onSpeedItemClick(SelectUnitActivity selectUnitActivity, BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent();
        intent.putExtra("UnitBean", (Serializable) selectUnitActivity.speedList.get(i));
        selectUnitActivity.setResult(-1, intent);
        selectUnitActivity.finish();
    }

    /**
     * Time handler: the list is not sorted by size, so row 6 returns the bean with symbol "ms"
     * after the one for years.
     */
    public static final void onTimeItemClick(SelectUnitActivity selectUnitActivity, BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent();
        intent.putExtra("UnitBean", (Serializable) selectUnitActivity.timeList.get(i));
        selectUnitActivity.setResult(-1, intent);
        selectUnitActivity.finish();
    }

    /**
     * Weight handler: row 0 returns the bean with symbol "kg", the first entry built in the
     * constructor.
     */
    public static final void onWeightItemClick(SelectUnitActivity selectUnitActivity, BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent();
        intent.putExtra("UnitBean", (Serializable) selectUnitActivity.weightList.get(i));
        selectUnitActivity.setResult(-1, intent);
        selectUnitActivity.finish();
    }

    /**
     * Left empty because all list data comes from the constructor and is bound to the view in
     * initView.
     */
    @Override // com.valnoto.calculator.lightspeed.ui.base.BaseActivity
    public void initData() {
    }
}
