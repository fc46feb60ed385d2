/*
 * Abstract subclass of HLBaseFragment that adds no members of its own.
 */
package com.norvano.beidou.base;

import com.dorrotor.hlbaselibrary.ui.fragment.HLBaseFragment;

public abstract class BeidouBaseFragment extends HLBaseFragment {

}
