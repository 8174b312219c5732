// Stand-in for citypickerview's com.lljjcoder.style.cityjd.JDCityPicker (library not served here).
// showCityPicker() opens a dialog listing provinces, then the chosen province's cities, then
// (PRO_CITY_DIS) the city's districts, from a small table kept in code. Choosing the last level
// reports the choice through onSelected; cancelling the dialog calls onCancel.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers only the seven provinces kept in TABLE, each with one to three cities, while
 * citypickerview's picker lists every province of China from the data it bundles.
 */
public class JDCityPicker {
    /** province, then its cities, each city followed by its districts ("|" splits the levels). */
    private static final String[][] TABLE = {
            {"北京市", "北京市|东城区,西城区,朝阳区,海淀区"},
            {"上海市", "上海市|黄浦区,徐汇区,静安区,浦东新区"},
            {"广东省", "广州市|天河区,越秀区,海珠区", "深圳市|福田区,罗湖区,南山区", "珠海市|香洲区,斗门区,金湾区"},
            {"浙江省", "杭州市|上城区,西湖区,滨江区", "宁波市|海曙区,江北区,鄞州区"},
            {"江苏省", "南京市|玄武区,秦淮区,鼓楼区", "苏州市|姑苏区,吴中区,虎丘区", "无锡市|梁溪区,滨湖区,新吴区"},
            {"四川省", "成都市|锦江区,青羊区,武侯区", "绵阳市|涪城区,游仙区,安州区"},
            {"湖北省", "武汉市|江岸区,武昌区,洪山区", "宜昌市|西陵区,伍家岗区,点军区"},
    };

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a plain dialog whose one list swaps its rows at each level, so an earlier choice can't
     * be changed short of cancelling, while the library's JD-style picker keeps a tab for each
     * chosen level that can be tapped to go back.
     */
    public void showCityPicker() {
        Dialog dialog = new Dialog(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        title.setText("请选择");
        root.addView(title);
        ListView listView = new ListView(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        final int[] chosen = {-1, -1};
        showNames(adapter, provinces());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (chosen[0] < 0) {
                chosen[0] = position;
                title.setText(TABLE[position][0]);
                showNames(adapter, cities(position));
            } else if (chosen[1] < 0 && config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS) {
                chosen[1] = position;
                title.setText(TABLE[chosen[0]][0] + cities(chosen[0]).get(position));
                showNames(adapter, districts(chosen[0], position));
            } else {
                ProvinceBean province = new ProvinceBean(TABLE[chosen[0]][0]);
                CityBean city;
                DistrictBean district = null;
                if (chosen[1] < 0) {
                    city = new CityBean(cities(chosen[0]).get(position));
                } else {
                    city = new CityBean(cities(chosen[0]).get(chosen[1]));
                    district = new DistrictBean(districts(chosen[0], chosen[1]).get(position));
                }
                dialog.dismiss();
                if (listener != null) listener.onSelected(province, city, district);
            }
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        dialog.show();
    }

    private static void showNames(ArrayAdapter<String> adapter, List<String> names) {
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
    }

    private static List<String> provinces() {
        List<String> names = new ArrayList<>();
        for (String[] row : TABLE) names.add(row[0]);
        return names;
    }

    private static List<String> cities(int province) {
        List<String> names = new ArrayList<>();
        for (int i = 1; i < TABLE[province].length; i++) names.add(TABLE[province][i].split("\\|")[0]);
        return names;
    }

    private static List<String> districts(int province, int city) {
        List<String> names = new ArrayList<>();
        for (String name : TABLE[province][city + 1].split("\\|")[1].split(",")) names.add(name);
        return names;
    }
}
