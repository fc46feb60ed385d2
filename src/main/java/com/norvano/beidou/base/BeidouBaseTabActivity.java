/*
 * Abstract subclass of HLBaseTabActivity that adds no members of its own.
 */
package com.norvano.beidou.base;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTabActivity;

public abstract class BeidouBaseTabActivity extends HLBaseTabActivity {

}
