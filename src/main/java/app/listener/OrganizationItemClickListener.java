/*
 * Handles taps on organization tree rows. A row either loads its children on demand, collapses if
 * expanded, or expands if collapsed.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.OrganizationActivity;
import com.norvano.beidou.model.Tree;

import app.user.UserManager;

public class OrganizationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OrganizationActivity activity;

    public OrganizationItemClickListener(OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's Tree node is read from the adapter's data list at the tapped position.
        Tree data = (Tree) adapter.getData().get(position);
        // Children are fetched only when the user type key is "1", the org type key is "4" and
        // node data has not loaded yet. In that case the expand flag is left alone. Example: user
        // "1" with org "2" skips loading and toggles instead.
        if (UserManager.getUser().getUserTypeKey().equals("1") && data.getOrgTypeKey().equals("4") && !data.isNodeDataSuccess()) {
            OrganizationActivity.loadOrgChildren(this.activity, data.getOrgId(), position);
        } else if (data.isExpand()) {
            // The flag is updated before the activity call, so collapseNodeOf and expandNodeOf see
            // the node's new state.
            data.setExpand(false);
            OrganizationActivity.collapseNodeOf(this.activity, data);
        } else {
            data.setExpand(true);
            OrganizationActivity.expandNodeOf(this.activity, data, position);
        }
    }
}
