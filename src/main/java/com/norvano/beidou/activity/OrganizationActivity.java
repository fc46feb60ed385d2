/*
 * Lets the user choose vehicles by organization: an org tree shown as a flat RecyclerView list,
 * beside a tabbed pager of car lists. The tree is loaded from the API according to user type, and
 * expanding a node either inserts its loaded children after its row or fetches them first. Ticking
 * a tree node cascades the state down the subtree and up through its ancestors, then pushes the
 * chosen org ids into every car fragment. Fragments report loads through onPageLoaded, which
 * updates the tab counts and the select-all toggle, and on close or back the chosen cars are
 * posted on EventBus with code 521.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.TreeAdapter;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.fragment.OrganizationCarsFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.Tree;

import app.api.ApiClient;
import app.listener.OrganizationItemClickListener;
import app.listener.OrganizationTabConfigStrategy;
import app.listener.OrganizationTabSelectedListener;
import app.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class OrganizationActivity extends BeiDouBaseActivity implements HlBaseListFragment.OnPageLoadedListener<OrganizitionCar> {

    @BindView(R.id.rv_tree)
    public RecyclerView rvTree;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.iv_all)
    public ImageView ivAll;
    @BindView(R.id.iv_expand)
    public ImageView ivExpand;
    @BindView(R.id.iv_un_expand)
    public ImageView ivUnExpand;
    @BindView(R.id.ll_cars)
    public LinearLayout llCars;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;
    @BindView(R.id.view_middle)
    public View viewMiddle;
    @BindView(R.id.ll_cars_top)
    public LinearLayout llCarsTop;
    @BindView(R.id.tv_chosen_cars_num)
    public TextView tvChosenCarsNum;


    /**
     * Flat list backing the tree adapter: shown nodes in display order, with an expanded node's
     * children right after it, so indexes here are adapter positions.
     */
    public List<Tree> trees = new ArrayList<>();
    public TreeAdapter treeAdapter;
    /**
     * Title index i matches fragment index i and tab index i, which onPageLoaded relies on.
     */
    public String[] tabTitles = new String[]{"\u5168\u90e8", "\u5728\u7ebf", "\u79bb\u7ebf", "\u89c6\u9891"};

    /**
     * Ids of fully chosen nodes whose orgTypeKey is "10", handed to every car fragment after each
     * tree tick.
     */
    public List<String> chosenOrgIds = new ArrayList<>();

    public List<Fragment> fragments;

    /**
     * Copy of the selection last passed to updateSelectionUi; posted as the result on close or
     * back.
     */
    public List<OrganizitionCar> chosenCars = new ArrayList<>();

    /**
     * Changed only through setCurrentTab; decides which fragment keeps its selection and which
     * list select-all compares against.
     */
    public int currentTab = 0;

    // Accessors used by the listener classes.
    public static void loadOrgChildren(OrganizationActivity activity, String orgId, int pos) {
        activity.loadOrgTree(orgId, pos);
    }

    public static void collapseNodeOf(OrganizationActivity activity, Tree tree) {
        activity.collapseNode(tree);
    }

    public static void expandNodeOf(OrganizationActivity activity, Tree tree, int pos) {
        activity.expandNode(tree, pos);
    }

    public static String[] getTabTitles(OrganizationActivity activity) {
        return activity.tabTitles;
    }

    public static int getCurrentTab(OrganizationActivity activity) {
        return activity.currentTab;
    }

    public static void setCurrentTab(OrganizationActivity activity, int currentTab) {
        activity.currentTab = currentTab;
    }

    public static List<Fragment> getFragments(OrganizationActivity activity) {
        return activity.fragments;
    }

    public static Context getContext(OrganizationActivity activity) {
        return activity.mContext;
    }

    public static Context getBaseContext(OrganizationActivity activity) {
        return activity.getBaseContext();
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the exit animation applies to this finish.
        overridePendingTransition(2130772002, 2130772003);
    }

    @Override
    public void initBeforeSetContentView() {
        overridePendingTransition(2130771996, 2130772002);
        ScreenUtils.setPortrait(this);
    }

    @Override
    public int getLayoutId() {
        return 2131427385;
    }

    @Override
    public void initView() {
        rvTree.setHasFixedSize(true);
        rvTree.setLayoutManager(new LinearLayoutManager(mContext));
        treeAdapter = new TreeAdapter(trees);
        rvTree.setAdapter(treeAdapter);
        // User type "13" hides the tree and both expand controls; type "1" loads the tree through
        // getAgentTree; any other type loads the user's own org as a new root (pos -1).
        if (UserManager.getUser().getUserTypeKey().equals("13")) {
            rvTree.setVisibility(View.GONE);
            viewMiddle.setVisibility(View.GONE);
            ivUnExpand.setVisibility(View.INVISIBLE);
            ivExpand.setVisibility(View.INVISIBLE);
        } else if (UserManager.getUser().getUserTypeKey().equals("1")) {
            ProgressDialogManager.startProgressBar(mContext);
            rxDisposable.add(ApiClient.getApi()
                    .getAgentTree()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ProgressDialogManager.stopProgressBar();
                        if (response.codeSuccess()) {
                            Tree tree = response.getData();
                            // Only the root goes into the flat list; setChildLevels links every
                            // descendant to its parent and marks it hidden.
                            tree.setNodeDataSuccess(true);
                            trees.add(tree);
                            setChildLevels(tree, 0);
                            treeAdapter.notifyDataSetChanged();
                        } else {
                            showToast(response.getErrorMessage());
                        }
                    }, throwable -> {
                        ProgressDialogManager.stopProgressBar();
                        handleNetworkError(throwable);
                    }));
        } else {
            // Appending "" turns the org id into a string; -1 tells loadOrgTree to add a new root
            // row instead of filling an existing one.
            loadOrgTree(UserManager.getUser().getOrgId() + "", -1);
        }
        treeAdapter.setOnItemClickListener(new OrganizationItemClickListener(this));
        // A child click toggles the whole subtree: a node in state 0 or 1 becomes 2, and a node in
        // state 2 becomes 0.
        treeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Tree tree = (Tree) adapter.getData().get(position);
            //原本非全选，执行全选操作
            if (tree.getChoose() != 2) {
                setChooseRecursive(tree, 2);
            } else {
                //原本是全选,则执行取消全选操作
                setChooseRecursive(tree, 0);
            }
            // Ancestors are recomputed bottom-up, then every fragment gets the same chosenOrgIds
            // list object.
            updateParentChoose(tree);
            adapter.notifyDataSetChanged();
            // fragments is typed List<Fragment> but holds only OrganizationCarsFragment, so the
            // raw cast lets it be looped as that type.
            for (OrganizationCarsFragment fragment : (List<OrganizationCarsFragment>) (List) fragments) {
                fragment.setRankIds(chosenOrgIds);
            }
        });
        //车辆列表
        fragments = new ArrayList<>();
        // Tab 0 gets an empty "type" argument and tab i gets i as text, e.g. tab 2 gets "2"; each
        // fragment reports loads to this activity and carries its tab index as listener id.
        for (int i = 0; i < tabTitles.length; i++) {
            OrganizationCarsFragment fragment;
            if (i == 0) {
                fragment = new OrganizationCarsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                fragment.setArguments(bundle);
            } else {
                fragment = new OrganizationCarsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", i + "");
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);
            fragment.setLoadListener(this);
            fragment.setListenerId(i);
        }

        OrganizationPagerAdapter pagerAdapter = new OrganizationPagerAdapter((FragmentActivity) mActivity, fragments);
        viewPager.setAdapter(pagerAdapter);
        // With 4 tabs, a limit of 3 keeps every other page within range of the current one, so no
        // page is dropped while swiping.
        viewPager.setOffscreenPageLimit(3);

        // The strategy names each tab; attach needs the adapter already set on the pager.
        new TabLayoutMediator(tabLayout, viewPager, new OrganizationTabConfigStrategy(this)).attach();
        tabLayout.addOnTabSelectedListener(new OrganizationTabSelectedListener(this));
    }

    public void updateSelectionUi(List<OrganizitionCar> chosenCars, boolean allChosen) {
        // Copies the given list, so later changes to the caller's list don't reach chosenCars.
        this.chosenCars.clear();
        this.chosenCars.addAll(chosenCars);
        tvChosenCarsNum.setText("\u9009\u62e9" + this.chosenCars.size() + "\u8f86");
        if (allChosen) {
            ivAll.setImageDrawable(ContextCompat.getDrawable(mContext, 2131165513));
            tvAll.setText("\u53d6\u6d88\u5168\u9009");
        } else {
            ivAll.setImageDrawable(ContextCompat.getDrawable(mContext, 2131165510));
            tvAll.setText("\u5168\u9009");
        }
        // The tag holds the select-all state that onClick reads back for iv_all.
        ivAll.setTag(allChosen);
        // Only the current tab keeps its selection; every other fragment is cleared.
        for (int i = 0; i < fragments.size(); i++) {
            if (i != currentTab) {
                ((OrganizationCarsFragment) fragments.get(i)).clearSelection();
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_un_expand, R.id.iv_expand, R.id.iv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all:
                // A missing tag counts as not all chosen, so the first tap selects all.
                boolean allChosen = ivAll.getTag() != null && (boolean) ivAll.getTag();
                if (allChosen) {
                    // Each fragment gets the current tab index along with the new state.
                    for (OrganizationCarsFragment fragment : (List<OrganizationCarsFragment>) (List) fragments) {
                        fragment.setAllChosen(currentTab, false);
                    }
                } else {
                    for (OrganizationCarsFragment fragment : (List<OrganizationCarsFragment>) (List) fragments) {
                        fragment.setAllChosen(currentTab, true);
                    }
                }
                break;
            case R.id.iv_close:
                // Posted before finish, so subscribers to code 521 receive chosenCars even when it
                // is empty.
                EventBus.getDefault().post(new MessageEvent(521, chosenCars));
                finish();
                break;
            case R.id.iv_un_expand:
                // If the tree is hidden it is shown again; otherwise the car panel and divider are
                // hidden and the top bar gets another background.
                if (rvTree.getVisibility() == View.GONE) {
                    rvTree.setVisibility(View.VISIBLE);
                    viewMiddle.setVisibility(View.VISIBLE);
                } else {
                    llCars.setVisibility(View.GONE);
                    viewMiddle.setVisibility(View.GONE);
                    llCarsTop.setBackgroundColor(ContextCompat.getColor(mActivity, 2131034156));
                }
                break;
            case R.id.iv_expand:
                // Mirror of iv_un_expand: restores the car panel if hidden, otherwise hides the
                // tree and divider.
                if (llCars.getVisibility() == View.GONE) {
                    llCars.setVisibility(View.VISIBLE);
                    viewMiddle.setVisibility(View.VISIBLE);
                    llCarsTop.setBackgroundColor(ContextCompat.getColor(mActivity, 2131034585));
                } else {
                    rvTree.setVisibility(View.GONE);
                    viewMiddle.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .navigationBarColor(2131034585)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .titleBar(R.id.ll_toolbar)
                .init();
    }


    @Override
    public void onBackPressed() {
        // Same post as the close button, so leaving by back also delivers the selection.
        EventBus.getDefault().post(new MessageEvent(521, chosenCars));
        super.onBackPressed();
    }

    /**
     * Walks down while the first child has orgTypeKey "4". For example, root A whose first child B
     * is "4", where B's first child is not "4" or B has none, resolves to B, and A's other
     * children are not part of the returned subtree.
     */
    public final Tree resolveTreeRoot(Tree tree) {
        if (!ListUtil.isEmpty(tree.getChildOrgVoList()) && (tree.getChildOrgVoList().get(0)).getOrgTypeKey().equals("4")) {
            Tree rootTree = resolveTreeRoot(tree.getChildOrgVoList().get(0));
            return rootTree;
        }
        return tree;
    }


    public final void loadOrgTree(String orgId, int pos) {
        // Loads the subtree in the background and applies it on the main thread; the progress
        // dialog is stopped on both the success and the error path.
        ProgressDialogManager.startProgressBar(mContext);
        rxDisposable.add(ApiClient.getApi().getOrgTree(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess()) {
                        Tree root = response.getData();
                        root = resolveTreeRoot(root);
                        // With pos -1 the response becomes a new root row at the end of the list;
                        // otherwise pos is the row of an existing node whose children just
                        // arrived.
                        if (pos == -1) {
                            root.setNodeDataSuccess(true);
                            trees.add(root);
                            if (!ListUtil.isEmpty(Objects.requireNonNull(root).getChildOrgVoList())) {
                                // Levels and parents are set only when the root has children.
                                setChildLevels(root, 0);
                            }
                            treeAdapter.notifyDataSetChanged();
                        } else {
                            trees.get(pos).setNodeDataSuccess(true);
                            trees.get(pos).setExpand(true);
                            trees.get(pos).setChildOrgVoList(root.getChildOrgVoList());
                            // Children get the node's level plus one and a link to the node, which
                            // updateParentChoose later follows.
                            setChildLevels(trees.get(pos), pos);
                            // Inserting at pos + 1 puts the children right under their parent: a
                            // node at row 3 with two children gets them at rows 4 and 5, and later
                            // rows shift down.
                            trees.addAll(pos + 1, root.getChildOrgVoList());
                            treeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast(response.getErrorMessage());
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(throwable);
                })
        );
    }

    /**
     * 隐藏节点及其全部子节点
     *
     * @param tree 配置树节点
     */
    public final void collapseNode(Tree tree) {
        tree.setExpand(false);
        // Removes all descendants from the flat list while the node itself stays; the adapter is
        // refreshed once after all removals.
        hideChildren(tree);
        treeAdapter.notifyDataSetChanged();
    }

    /**
     * 递归设置节点以及其全部子节点的选中状态
     *
     * @param chooseValue 0-未选 1-部分 2-全部
     */
    public final void setChooseRecursive(Tree tree, int chooseValue) {
        tree.setChoose(chooseValue);
        // Only nodes of orgTypeKey "10" touch chosenOrgIds: 2 adds, 0 removes, 1 leaves it alone.
        // An id is held once, so unticking drops it.
        if (tree.getOrgTypeKey().equals("10")) {
            if (chooseValue == 2 && !chosenOrgIds.contains(tree.getOrgId())) {
                chosenOrgIds.add(tree.getOrgId());
            } else if (chooseValue == 0) {
                chosenOrgIds.remove(tree.getOrgId());
            }
        }

        // Each child is set and then recursed into, so the whole subtree ends with chooseValue,
        // and every type "10" node in it updates chosenOrgIds through its own call.
        if (!ListUtil.isEmpty(tree.getChildOrgVoList())) {
            for (Tree child : tree.getChildOrgVoList()) {
                child.setChoose(chooseValue);
                if (tree.getOrgTypeKey().equals("10")) {
                    if (chooseValue == 2 && !chosenOrgIds.contains(tree.getOrgId())) {
                        chosenOrgIds.add(tree.getOrgId());
                    } else if (chooseValue == 0) {
                        chosenOrgIds.remove(tree.getOrgId());
                    }
                }
                setChooseRecursive(child, chooseValue);
            }
        }
    }


    /**
     * 设置子节点的层级
     */
    public final void setChildLevels(Tree tree, int level) {
        if (!ListUtil.isEmpty(tree.getChildOrgVoList())) {
            // Each child gets its parent's level plus one, starts hidden and links back to its
            // parent.
            for (Tree t : tree.getChildOrgVoList()) {
                t.setLevel(tree.getLevel() + 1);
                t.setVisible(false);
                t.setParent(tree);
                setChildLevels(t, level + 1);
            }
        }
    }

    /**
     * 点击子项,为其父选项的选定状态做更新
     */
    public final void updateParentChoose(Tree child) {
        //如果父级是组织树本身,则返回
        if (child.getParent() == null) {
            return;
        }
        // Counts only children in state 2, so a partial state 1 counts as unchosen: all 2 gives
        // the parent 2, none gives 0, anything else gives 1. For example, children 2,1,0 give
        // select 1 and the parent 1.
        int select = 0;
        for (Tree t : child.getParent().getChildOrgVoList()) {
            if (t.getChoose() == 2) {
                select = select + 1;
            }
        }
        if (select == child.getParent().getChildOrgVoList().size()) {
            child.getParent().setChoose(2);
        } else if (select == 0) {
            child.getParent().setChoose(0);
        } else {
            child.getParent().setChoose(1);
        }
        // Recurses upward so each ancestor is recomputed from its updated children, stopping at a
        // node with no parent; ancestors change state only, and chosenOrgIds is not touched here.
        updateParentChoose(child.getParent());
    }

    /**
     * 展开节点及其子节点
     */
    public final void expandNode(Tree tree, int pos) {
        // Only direct children are inserted, each reset to collapsed, so deeper levels show only
        // when their own parent is expanded. pos must be the node's current row, since children go
        // in at pos + 1.
        tree.setExpand(true);
        if (!ListUtil.isEmpty(tree.getChildOrgVoList())) {
            for (Tree t : tree.getChildOrgVoList()) {
                t.setVisible(true);
                t.setExpand(false);
            }
            trees.addAll(pos + 1, tree.getChildOrgVoList());
        }
        treeAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏该组织的全部子节点
     */
    public final void hideChildren(Tree tree) {
        // Recurses through all descendants; removing a node that is not in the list, such as a
        // child of a collapsed node, leaves the list unchanged.
        if (!ListUtil.isEmpty(tree.getChildOrgVoList())) {
            for (Tree t : tree.getChildOrgVoList()) {
                t.setVisible(false);
                trees.remove(t);
                hideChildren(t);
            }
        }
    }


    @Override
    public void onPageLoaded(int pageIndex, List<OrganizitionCar> list, int totalCount) {
        // Shortens the count with integer division: 2500 gives "2k+" and 25000 gives "2w+".
        // Exactly 1000, exactly 10000 and anything up to 1000 fall to the last branch and show in
        // full.
        String countStr;
        if (totalCount > 1000 && totalCount < 10000) {
            countStr = totalCount / 1000 + "k+";
        } else if (totalCount > 10000) {
            countStr = totalCount / 10000 + "w+";
        } else {
            countStr = totalCount + "";
        }
        // Select-all shows active only when the selection size equals the current tab's online
        // list size, e.g. 5 chosen of 5 listed; an empty selection always shows it inactive.
        if (ListUtil.isEmpty(chosenCars)) {
            ivAll.setTag(false);
            ivAll.setImageDrawable(ContextCompat.getDrawable(mContext, 2131165510));
            tvAll.setText("\u5168\u9009");
        } else {
            List<OrganizitionCar> tempOnlineCars = ((OrganizationCarsFragment) fragments.get(currentTab)).getOnlineCarList();
            if (chosenCars.size() == tempOnlineCars.size()) {
                ivAll.setTag(true);
                ivAll.setImageDrawable(ContextCompat.getDrawable(mContext, 2131165513));
                tvAll.setText("\u53d6\u6d88\u5168\u9009");
            } else {
                ivAll.setTag(false);
                ivAll.setImageDrawable(ContextCompat.getDrawable(mContext, 2131165510));
                tvAll.setText("\u5168\u9009");
            }
        }
        // pageIndex must be a valid tab index, or getTabAt returns null and requireNonNull throws.
        Objects.requireNonNull(tabLayout.getTabAt(pageIndex)).setText(tabTitles[pageIndex] + "(" + countStr + ")");
    }


    static class OrganizationPagerAdapter extends FragmentStateAdapter {

        public List<Fragment> mFragments;

        public OrganizationPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            // Keeps the activity's own list, not a copy, so its size sets the page count and pages
            // are served from the prebuilt fragments.
            this.mFragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }
}
