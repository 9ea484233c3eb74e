package com.obrevia.redremote.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.AirConditiAdapter.SelectAirCondAdapter;
import com.obrevia.redremote.R;
import com.obrevia.redremote.bean.ParketModel;
import com.obrevia.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品牌: the picker behind SelectAircondActivity, SelectBoxActivity and SelectFanActivity. It
 * lists the brand names and ids of two array resources, narrows the list through
 * SelectAirCondAdapter's filter as the user types, and on a tap opens the kind's add screen with the
 * brand's name under nameKey and its id under "brandid".
 */
public abstract class SelectBrandActivity extends BaseActivity {
    // Public, because each picker's ViewBinding sits in the picker's own package.
    @BindView(R.id.layout_title_bar_back_iv)
    public ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    public TextView layoutTitleBarTitleTv;
    private final String title;
    private final int names;
    private final int ids;
    private final Class<?> next;
    private final String nameKey;
    SelectAirCondAdapter adapter;

    protected SelectBrandActivity(String title, int names, int ids, Class<?> next, String nameKey) {
        this.title = title;
        this.names = names;
        this.ids = ids;
        this.next = next;
        this.nameKey = nameKey;
    }

    @Override
    public void initView() {
        setContentView(R.layout.selectbrand);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        layoutTitleBarTitleTv.setText(title);
        layoutTitleBarBackIv.setOnClickListener(this);

        // The two arrays pair up item for item: name i has brand id i.
        String[] name = getResources().getStringArray(names);
        String[] brandid = getResources().getStringArray(ids);
        List<ParketModel> brands = new ArrayList<>();
        for (int i = 0; i < name.length; i++) {
            brands.add(new ParketModel(name[i], brandid[i]));
        }
        adapter = new SelectAirCondAdapter(this, R.layout.selectbranditem, brands);
        ListView list = (ListView) findViewById(R.id.brandlist);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the filtered list, the one on screen.
                ParketModel brand = adapter.getItem(position);
                Intent intent = new Intent(SelectBrandActivity.this, next);
                intent.putExtra(nameKey, brand.getName());
                intent.putExtra("brandid", brand.getBrandid());
                startActivity(intent);
            }
        });
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void dataAdd() {

    }
}
