/*
 * Reminder state pairing an occasions list with a relationship list, with value equality, hashing
 * and a readable text form built from both lists.
 */
package app.sdk;

import java.util.List;

public final class GiftReminders extends ReminderState {
	public final List occasionsList;
	public final List relationshipList;

	@Override
	public final boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof GiftReminders)) return false;

		GiftReminders it = (GiftReminders) object;
		if (!Intrinsics.areEqual(this.occasionsList, it.occasionsList)) return false;
		if (!Intrinsics.areEqual(this.relationshipList, it.relationshipList)) return false;
		if (!Intrinsics.areEqual(null, null)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from occasionsList's hash times 31 and lets HashCombiner fold in
		// relationshipList; a null occasionsList would throw NullPointerException here.
		int hash = this.occasionsList.hashCode() * 31;
		return HashCombiner.addHash(this.relationshipList, hash, 31);
	}

	@Override
	public final String toString() {
		// No notification state is stored, so the text always ends with
		// reminderNotificationState=null.
		return "GiftReminders(occasionsList="
			+ this.occasionsList
			+ ", relationshipList="
			+ this.relationshipList
			+ ", reminderNotificationState=null)";
	}

	public GiftReminders(List occasionsList, List relationshipList) {
		super();
		this.occasionsList = occasionsList;
		this.relationshipList = relationshipList;
	}
}
