package app.calc.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.valnoto.calculator.lightspeed.ui.convert.tax.CityBean;

import java.util.List;

/**
 * Adds nothing to ArrayAdapter; it only fixes the item type to CityBean rows built from the
 * given layout resource.
 */
public class CityAdapter extends ArrayAdapter<CityBean>
{
    public CityAdapter(Context context, int resource, List<CityBean> objs)
    {
        super(context, resource, objs);
    }
}
