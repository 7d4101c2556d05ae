package app.calc.ui.adapter;

import android.content.Context;

import com.valnoto.calculator.lightspeed.ui.convert.tax.CityItem;

import java.util.List;

import app.calc.ui.base.ResourceListAdapter;

/**
 * Adds nothing to ResourceListAdapter; it only fixes the item type to CityItem rows built from the
 * given layout resource.
 */
public class CityAdapter extends ResourceListAdapter
{
    public CityAdapter(Context context, int resource, List<CityItem> objs)
    {
        super(context, resource, objs);
    }
}
