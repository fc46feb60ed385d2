/*
 * Lets the user pick addresses from a province, city and county tree stored as JSON under the
 * "address" key of the addressModule store. It runs in a single mode ("max" extra equal to 1) or a
 * multi mode (above 1). initView reads the extras, sets up two grids and loads the tree on a
 * background thread. Taps in the lower grid fill selectedProvince, selectedCity and selectedCounty
 * and either move `level` down or call onAddressPicked. In single mode onAddressPicked saves the
 * pick to a per-user history, posts it in a MessageEvent tagged with requestCode and closes; in
 * multi mode it appends to selectedAddresses and upItems, and the confirm button posts the whole
 * list.
 */
package com.dorrotor.hlbaselibrary.address.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.AddressAdapter;
import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import com.dorrotor.hlbaselibrary.model.result.AddressBeanExternal;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 地址选择器Activity
 */
public class AddressActivity extends HLBaseActivity {
    /**
     * Gson type for List<Address>. It parses both the "addressSelected" extra and the per-user
     * history string.
     */
    public Type addressListType = new TypeToken<List<Address>>() {
    }.getType();
    @BindView(R2.id.recyclerViewUp)
    public RecyclerView recyclerViewUp;
    @BindView(R2.id.addressUp)
    public View addressUp;
    @BindView(R2.id.addressUpTitle)
    public TextView addressUpTitle;
    @BindView(R2.id.recyclerViewDown)
    public RecyclerView recyclerViewDown;
    @BindView(R2.id.addressProvince)
    public TextView addressProvince;
    @BindView(R2.id.addressCity)
    public TextView addressCity;
    @BindView(R2.id.addressCounty)
    public TextView addressCounty;
    @BindView(R2.id.backUpLevel)
    public View backUpLevel;
    public AddressAdapter upAdapter;
    /**
     * Chips in the upper grid. In multi mode they match selectedAddresses index for index. In
     * single mode they show the history in the same order as selectedAddresses.
     */
    public List<AddressBean> upItems = new ArrayList<>();
    public int maxSelect;  //最大可选数量
    public List<Address> selectedAddresses = new ArrayList<>();//已选择的地址列表
    public AddressAdapter downAdapter;
    /**
     * Rebuilt by updateDownList for the current level. The lower grid's click listener indexes it
     * by position.
     */
    public List<AddressBean> downItems = new ArrayList<>();
    /**
     * Set by taps in the lower grid. updateDownList reads the province at level 1, and each pick
     * builds its Address from these three.
     */
    public AddressBean selectedProvince;
    public AddressBean selectedCity;
    public AddressBean selectedCounty;
    @BindView(R2.id.hlBaseLoginBTSubmit)
    public Button confirm;
    @BindView(R2.id.addressSelectCover)
    public View addressSelectCover;
    /**
     * Loaded tree. The getItemsList of every entry, in order, makes up the level-0 list.
     */
    public List<AddressBeanExternal> provinceList = new ArrayList<>();
    @BindView(R2.id.toolbar)
    public HLCommonToolbar toolbar;
    public boolean isNeedAll = true;   //是否需要全市、全省等选项
    public boolean isOnlyCity = false;  //是否只选择到市一级
    public int level = 0;// 默认从省开始,省->市->区,TextView的selected与这个一致
    /**
     * Sent back in every MessageEvent so the receiver can tell which request the result answers.
     * The default is 3.
     */
    public int requestCode;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_address;
    }

    /**
     * Reads the extras first, because maxSelect decides how the upper grid and the confirm button
     * behave. Then it wires both grids and starts the tree load behind a progress dialog.
     */
    @Override
    public void initView() {
        toolbar.setTitleText(getIntent().getStringExtra("title"));

        //最大可选
        maxSelect = getIntent().getIntExtra("max", 1);
        //是否需要全省、全市等选项
        isNeedAll = getIntent().getBooleanExtra("isNeedAll", true);
        //是否只需要市级
        isOnlyCity = getIntent().getBooleanExtra("isOnlyCity", false);
        //请求码
        requestCode = getIntent().getIntExtra("requestCode", 3);
        // Multi mode seeds the chips from the caller's earlier picks. Each chip is marked chosen
        // and added in the same order as selectedAddresses, which the remove-by-index listener
        // below depends on.
        if (maxSelect > 1) {
            String addressString = getIntent().getStringExtra("addressSelected");
            if (!TextUtils.isEmpty(addressString)) {
                selectedAddresses.addAll(GsonUtils.getGson().fromJson(addressString, addressListType));
                for (Address address : selectedAddresses) {
                    AddressBean addressBean = address.getAddressToShow();
                    addressBean.setChosen(true);
                    upItems.add(addressBean);
                }
            }
        } else if (maxSelect == 1) {
            // With a single pick, choosing an address ends the screen, so no confirm step is
            // shown.
            confirm.setVisibility(View.GONE);
        }

        //上面recyclerView初始化
        recyclerViewUp.setLayoutManager(new GridLayoutManager(mContext, 3));
        upAdapter = new AddressAdapter(upItems);
        upAdapter.setSelectable(true);
        recyclerViewUp.setAdapter(upAdapter);
        // Keeps the upper grid at least 60dp tall even when it holds no chips.
        recyclerViewUp.setMinimumHeight(ConvertUtils.dp2px(60));

        // In multi mode, tapping a chosen chip removes that index from both lists. This only works
        // while the two lists stay in the same order. In single mode the chips are the history and a
        // tap picks that address.
        upAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (maxSelect != 1) {
                selectedAddresses.remove(position);
                upItems.remove(position);
                upAdapter.notifyItemRemoved(position);
                updateSelectionState();
            } else {
                onAddressPicked(selectedAddresses.get(position));
            }
        });

        //下面recyclerView初始化
        recyclerViewDown.setLayoutManager(new GridLayoutManager(mContext, 4));
        downAdapter = new AddressAdapter(downItems);
        recyclerViewDown.setAdapter(downAdapter);
        // The bean at the tapped position is read from downItems. Beans flagged isCancel are
        // ignored. The level captured here is the level the list was built for.
        downAdapter.setOnItemClickListener((adapter, view, position) -> {
            int level = AddressActivity.this.level;
            AddressBean addressBean = downItems.get(position);
            if (addressBean.isCancel()) {
                return;
            }
            switch (level) {
                case 0:
                    selectedProvince = addressBean;
                    // A new province makes any earlier county choice stale, so the county tab is
                    // hidden here.
                    addressCounty.setVisibility(View.GONE);
                    // 选的是省，没有市和区
                    if (ListUtil.isEmpty(selectedProvince.getSubAreas())) {
                        onAddressPicked(new Address(selectedProvince, null, null));
                    } else {
                        AddressActivity.this.level++;
                        updateDownList();
                    }
                    break;
                case 1:
                    //市
                    selectedCity = addressBean;
                    // City-only mode never goes down to counties. A city named "公用" takes the
                    // province name before the pick is built; any other city keeps its own.
                    if (isOnlyCity) {
                        if (selectedCity.getName().equals("公用")) {
                            selectedCity.setName(selectedProvince.getName());
                        }
                        onAddressPicked(new Address(selectedProvince, selectedCity, null));
                        break;
                    }
                    // 已经选择全省
                    if (selectedCity.isAllCounty() && !isNeedAll && maxSelect > 1) {
                        selectedCity.setName(selectedProvince.getName());
                        onAddressPicked(new Address(selectedProvince, selectedCity, null));
                        return;
                    }
                    // 选的是市，没有区
                    if (ListUtil.isEmpty(selectedCity.getSubAreas())) {
                        onAddressPicked(new Address(selectedProvince, selectedCity, null));
                    } else {
                        AddressActivity.this.level++;
                        updateDownList();
                    }
                    break;
                case 2:
                    //区
                    selectedCounty = addressBean;
                    // 已经选择全市
                    if (selectedCounty.isAllCounty() && !isNeedAll && maxSelect > 1) {
                        selectedCounty.setName(selectedCity.getName());
                        onAddressPicked(new Address(selectedProvince, selectedCity, selectedCounty));
                        return;
                    }
                    onAddressPicked(new Address(selectedProvince, selectedCity, selectedCounty));
                    break;
                default:
                    break;
            }
        });


        //地址请求展示逻辑
        ProgressDialogManager.startProgressBar(mContext);
        // Loads the province tree from the "address" key of the addressModule store. A missing or
        // empty tree shows a toast and closes the screen.
        rxDisposable.add(Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(ignore -> {
                    // Runs on the io scheduler because it reads the store and parses JSON there. A
                    // missing string yields an empty list, so the subscriber takes the
                    // toast-and-finish path.
                    String addressString = MMKVHelper.getInstance("addressModule").getString("address");
                    if (!TextUtils.isEmpty(addressString)) {
                        return (List<AddressBeanExternal>) GsonUtils.fromJson(addressString, new TypeToken<List<AddressBeanExternal>>() {
                        }.getType());
                    }
                    return new ArrayList<AddressBeanExternal>();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (ListUtil.isEmpty(response)) {
                        showToast("没有地址数据");
                        finish();
                    } else {
                        this.provinceList = response;
                        if (maxSelect == 1) {//选择单个地址
                            //地址缓存
                            if (UserManager.isLoggedIn() && !isOnlyCity && isNeedAll) {
                                String addressString = MMKVHelper.getInstance("addressModule").getString(UserManager.getUserInfo().getUserId());
                                if (TextUtils.isEmpty(addressString)) {
                                    addressUp.setVisibility(View.GONE);
                                } else {
                                    addressUpTitle.setText(getString(R.string.history));
                                    // selectedAddresses is filled in the same order as the chips.
                                    // A chip tap at position i therefore picks
                                    // selectedAddresses.get(i).
                                    selectedAddresses.addAll(GsonUtils.fromJson(addressString, addressListType));
                                    for (Address address : selectedAddresses) {
                                        upAdapter.addData(address.getAddressToShow());
                                    }
                                    upAdapter.notifyDataSetChanged();
                                }
                            } else {
                                addressUp.setVisibility(View.GONE);
                            }
                        }
                        // The first list can only be built after provinceList is set, because
                        // level 0 reads it.
                        updateDownList();
                        if (maxSelect != 1) updateSelectionState();
                    }
                })
        );
    }

    /**
     * 查看完整地址时不需要省、市等数据
     */
    public final void clearSubAreas(Address address) {
        if (address != null) {
            if (address.getProvince() != null && address.getProvince().getSubAreas() != null)
                address.getProvince().getSubAreas().clear();

            if (address.getCity() != null && address.getCity().getSubAreas() != null)
                address.getCity().getSubAreas().clear();

            if (address.getCounty() != null && address.getCounty().getSubAreas() != null)
                address.getCounty().getSubAreas().clear();
        }
    }

    /**
     * 设置蒙层和已选数量文字
     */
    public final void updateSelectionState() {
        //只有选择数量达到最大值的时候才显示蒙层
        addressSelectCover.setVisibility(maxSelect == upItems.size() ? View.VISIBLE : View.GONE);
        addressUpTitle.setText(getString(R.string.hlbase_address_selected, upItems.size(), maxSelect));
    }

    /**
     * 更新下面的县市列表
     */
    public final void updateDownList() {
        switch (level) {
            case 0:
                // 当level为0时，只显示所有省
                backUpLevel.setVisibility(View.GONE);
                downItems.clear();
                for (int i = 0; i < provinceList.size(); i++) {
                    downItems.addAll(provinceList.get(i).getItemsList());
                }
                if (isNeedAll) {
                    downItems.add(0, new AddressBean("全国"));
                }
                downAdapter.notifyDataSetChanged();
                updateLevelTabs();
                break;
            case 1:
                backUpLevel.setVisibility(View.VISIBLE);
                downItems.clear();
                for (int i = 0; i < selectedProvince.getSubAreas().size(); i++) {
                    downItems.addAll(selectedProvince.getSubAreas().get(i).getItemsList());
                }
                if (isNeedAll) {
                    downItems.add(0, new AddressBean("全省"));
                }
                downAdapter.notifyDataSetChanged();
                updateLevelTabs();
                break;
            case 2:
                backUpLevel.setVisibility(View.VISIBLE);
                downItems.clear();
                for (int i = 0; i < selectedCity.getSubAreas().size(); i++) {
                    downItems.addAll(selectedCity.getSubAreas().get(i).getItemsList());
                }
                if (isNeedAll) {
                    downItems.add(0, new AddressBean("全市"));
                }
                downAdapter.notifyDataSetChanged();
                updateLevelTabs();
                break;
            default:
                break;
        }
    }

    /**
     * 更新按钮的可见性和状态
     */
    public final void updateLevelTabs() {
        // Only the current tab is made visible here, and none is hidden here. The county tab is
        // hidden when a new province is picked.
        addressProvince.setSelected(false);
        addressCity.setSelected(false);
        addressCounty.setSelected(false);
        // After every tab is cleared above, exactly one tab is selected for levels 0–2, matching
        // the list just built.
        switch (level) {
            case 0:
                addressProvince.setSelected(true);
                addressProvince.setVisibility(View.VISIBLE);
                break;
            case 1:
                addressCity.setSelected(true);
                addressCity.setVisibility(View.VISIBLE);
                break;
            case 2:
                addressCounty.setSelected(true);
                addressCounty.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * The bindings class hooks all seven ids to this method.
     */
    @OnClick({R2.id.addressProvince, R2.id.addressCity, R2.id.addressCounty, R2.id.addressUpClear, R2.id.backUpLevel, R2.id.hlBaseLoginBTSubmit
            , R2.id.addressSelectCover})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.addressProvince) {
            level = 0;
            updateDownList();
        } else if (id == R.id.addressCity) {
            level = 1;
            updateDownList();
        } else if (id == R.id.addressCounty) {
            level = 2;
            updateDownList();
        } else if (id == R.id.addressUpClear) {
            // The dialog is shown only when chips exist.
            if (!ListUtil.isEmpty(upItems)) {
                new AlertDialog.Builder(mContext).setTitle("确认").setMessage("确定清空吗").setPositiveButton("确定", (dialog, which1) -> {
                    upItems.clear();
                    selectedAddresses.clear();

                    // In single mode the chips are the user's stored history: it is removed too, and
                    // the title stays the history label.
                    if (maxSelect == 1) {
                        addressUpTitle.setText(R.string.history);
                        MMKVHelper.getInstance("addressModule").remove(UserManager.getUserInfo().getUserId());
                    }

                    upAdapter.notifyDataSetChanged();
                    // Only multi mode has a count title and a cover to refresh.
                    if (maxSelect != 1) updateSelectionState();
                }).setNegativeButton("取消", (dialog, which1) -> {
                    dialog.dismiss();
                }).show();
            }
        } else if (id == R.id.backUpLevel) {
            // Stops at the province level, so `level` never goes below 0.
            if (level > 0) {
                level--;
                updateDownList();
            }
        } else if (id == R.id.hlBaseLoginBTSubmit) {
            // Posts the live selectedAddresses list together with requestCode.
            EventBus.getDefault().post(new MessageEvent(requestCode, selectedAddresses));
            finish();
        } else if (id == R.id.addressSelectCover) {
            showToast("已达选择上限");
        }
    }

    /**
     * 跳转
     *
     * @param context     context
     * @param title       标题
     * @param max         最大可选数量
     * @param isNeedAll   是否需要全X选项
     * @param selected    选中的地址列表
     * @param requestCode 请求码
     * @param isOnlyCity  是否只选择到市一级
     */
    public static void start(Context context, String title, int max, boolean isNeedAll, List<Address> selected, int requestCode, boolean isOnlyCity) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("max", max);
        intent.putExtra("isNeedAll", isNeedAll);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("isOnlyCity", isOnlyCity);
        if (!ListUtil.isEmpty(selected)) {
            intent.putExtra("addressSelected", GsonUtils.getGson().toJson(selected));
        }
        context.startActivity(intent);
    }

    /**
     * 选择地址结束
     */
    private void onAddressPicked(Address address) {
        // A copy is stored or posted, so clearing its sub-areas leaves the tree on screen whole.
        address = GsonUtils.fromJson(GsonUtils.toJson(address), Address.class);
        if (maxSelect == 1) {//单选
            if (UserManager.isLoggedIn()) {
                String addressString = MMKVHelper.getInstance("addressModule").getString(UserManager.getUserInfo().getUserId());
                // With no stored string the parse can give null, and the check below then starts
                // an empty history.
                List<Address> addressList = GsonUtils.fromJson(addressString, addressListType);
                if (addressList == null) {
                    addressList = new ArrayList<>();
                }
                // Drops any entry equal to the pick, then keeps the first two, then puts the pick
                // in front. History [A,B,C] with pick D becomes [A,B], then [D,A,B]. Pick B
                // becomes [A,C], then [B,A,C]. The stored list never exceeds three entries.
                addressList.remove(address);
                if (addressList.size() > 2) {
                    addressList = addressList.subList(0, 2);
                }
                //至多保留前两个地址
                clearSubAreas(address);
                addressList.add(0, address);
                MMKVHelper.getInstance("addressModule").put(UserManager.getUserInfo().getUserId(), GsonUtils.toJson(addressList));
            }
            // Posts the single copied address, not a list.
            EventBus.getDefault().post(new MessageEvent(requestCode, address));
            finish();
        } else if (selectedAddresses.contains(address)) {
            showToast("不能重复选择");
        } else {
            // The pick goes to selectedAddresses and to the chips in the same order, keeping the
            // index pairing.
            clearSubAreas(address);
            selectedAddresses.add(address);
            AddressBean addressBean = address.getAddressToShow();
            addressBean.setChosen(true);
            upAdapter.addData(addressBean);
            updateSelectionState();
        }
    }

    /**
     * Accessors for the picker's listener classes in app.address.ui.
     */
    public static void onAddressPicked(AddressActivity o, Address address) {
        o.onAddressPicked(address);
    }

    public static void updateSelectionCover(AddressActivity o) {
        o.updateSelectionState();
    }

    public static void refreshDownList(AddressActivity o) {
        o.updateDownList();
    }

    public static int getMaxSelect(AddressActivity o) {
        return o.maxSelect;
    }

    public static boolean isNeedAllOf(AddressActivity o) {
        return o.isNeedAll;
    }

    public static boolean isOnlyCityOf(AddressActivity o) {
        return o.isOnlyCity;
    }

    public static int getLevel(AddressActivity o) {
        return o.level;
    }

    /**
     * Changes only the field. Call refreshDownList afterwards to redraw the list and tabs.
     */
    public static void setLevel(AddressActivity o, int level) {
        o.level = level;
    }

    /**
     * Returns the live list. Any change to it must be mirrored in the chips so indexes stay
     * paired.
     */
    public static List<Address> getSelectedAddresses(AddressActivity o) {
        return o.selectedAddresses;
    }

    public static AddressAdapter getUpAdapter(AddressActivity o) {
        return o.upAdapter;
    }

    public static AddressAdapter getDownAdapter(AddressActivity o) {
        return o.downAdapter;
    }

    /**
     * Returns the live list. Changes show only after the down adapter is notified.
     */
    public static List<AddressBean> getDownItems(AddressActivity o) {
        return o.downItems;
    }

    public static AddressBean getSelectedProvince(AddressActivity o) {
        return o.selectedProvince;
    }

    /**
     * The three setters change only the fields. updateDownList reads these at levels 1 and 2.
     */
    public static void setSelectedProvince(AddressActivity o, AddressBean province) {
        o.selectedProvince = province;
    }

    public static AddressBean getSelectedCity(AddressActivity o) {
        return o.selectedCity;
    }

    public static void setSelectedCity(AddressActivity o, AddressBean city) {
        o.selectedCity = city;
    }

    public static AddressBean getSelectedCounty(AddressActivity o) {
        return o.selectedCounty;
    }

    public static void setSelectedCounty(AddressActivity o, AddressBean county) {
        o.selectedCounty = county;
    }
}
