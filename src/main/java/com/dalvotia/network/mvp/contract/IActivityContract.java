/*
 * Pairs a view role and a presenter role for the activity screen, built from the base, pager and
 * list contracts.
 */
package com.dalvotia.network.mvp.contract;

import com.dalvotia.network.mvp.contract.base.IBaseContract;
import com.dalvotia.network.mvp.contract.base.IBaseListContract;
import com.dalvotia.network.mvp.contract.base.IBasePagerContract;

/**
 * 活动
 */
public interface IActivityContract {

    /**
     * Adds no methods of its own and only merges the base, pager and list view roles.
     */
    interface View extends IBaseContract.View, IBasePagerContract.View, IBaseListContract.View {

    }

    /**
     * Extends the pager presenter bound to this View and adds a single event-loading call.
     */
    interface Presenter extends IBasePagerContract.Presenter<View> {
        void loadEvents(boolean start, int condition);
    }

}
