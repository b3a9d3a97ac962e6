package com.melvevio.ui.system;

/**
 * Row of the alarm history list.
 */
public abstract class AlarmHistoryListItem {

    /**
     * Header rows return 0 and event rows return 1. SpacingItemDecoration depends on these values.
     */
    public abstract int getViewType();
}
