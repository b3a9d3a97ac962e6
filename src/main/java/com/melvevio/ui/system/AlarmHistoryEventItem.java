package com.melvevio.ui.system;

import com.melvevio.model.system.AlarmHistoryEvent;

/**
 * Event row of the alarm history list, wrapping an {@link AlarmHistoryEvent}.
 */
public final class AlarmHistoryEventItem extends AlarmHistoryListItem {
    private final AlarmHistoryEvent alarmHistory;

    public AlarmHistoryEventItem(AlarmHistoryEvent alarmHistory) {
        super();
        this.alarmHistory = alarmHistory;
    }

    public final AlarmHistoryEvent getAlarmHistory() {
        return this.alarmHistory;
    }

    /**
     * View type 1 marks event rows. SpacingItemDecoration adds a gap and a divider strip below
     * these.
     */
    @Override
    public int getViewType() {
        return 1;
    }
}
