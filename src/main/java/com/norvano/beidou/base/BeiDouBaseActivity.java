/*
 * Abstract subclass of HLBaseActivity that adds no members of its own.
 */
package com.norvano.beidou.base;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;

public abstract class BeiDouBaseActivity extends HLBaseActivity {
}
