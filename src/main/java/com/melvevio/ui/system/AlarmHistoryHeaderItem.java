package com.melvevio.ui.system;

/**
 * Date header row of the alarm history list.
 */
public final class AlarmHistoryHeaderItem extends AlarmHistoryListItem {
    private final String date;

    public AlarmHistoryHeaderItem(String date) {
        super();
        this.date = date;
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * View type 0 marks header rows. SpacingItemDecoration spaces only type 1, so headers get no
     * gap.
     */
    @Override
    public int getViewType() {
        return 0;
    }
}
