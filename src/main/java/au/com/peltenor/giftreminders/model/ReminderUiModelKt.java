/*
 * Builds a ReminderUiModel from a ReminderDto by copying the name, relationship and occasion uids,
 * send time, both delivery flags and the order number in constructor order.
 */
package au.com.peltenor.giftreminders.model;

import kotlin.jvm.internal.Intrinsics;
/**
 * Mapper extension: [ReminderDto] → [ReminderUiModel].
 */
public final class ReminderUiModelKt
{
    public static final ReminderUiModel toUiModel(ReminderDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new ReminderUiModel(dto.getName(), dto.getRelationshipUid(), dto.getOccasionUid(), dto.getSendAt(), dto.getSendViaEmail(), dto.getSendViaSms(), dto.getOrderNumber());
    }
}
