/*
 * Builder-style holder for a message. Edits go into a mutable copy, and buildPartial freezes that
 * copy once and hands it out. ensureOwnMessage swaps in a fresh mutable copy when the held one is
 * already frozen. The built flag records which of these two states the holder is in.
 */
package app.sdk;

public abstract class ProtoMessageHolder implements Cloneable {
		public final ProtoMessage defaultInstance;

		public ProtoMessage message;

		public boolean built;

		// dispatch(4) yields a fresh mutable message, dispatch(5) a fresh holder
		public ProtoMessageHolder(ProtoMessage defaultInstance) {
				this.defaultInstance = defaultInstance;
				this.message = (ProtoMessage) defaultInstance.dispatch(4);
				this.built = false;
		}

		public static void mergeFrom(ProtoMessage toObj, ProtoMessage fromObj) {
				// Delegates to the schema the registry holds for toObj's class, merging fromObj's
				// contents into toObj.
				SchemaRegistry.INSTANCE.getSchema(toObj.getClass()).mergeFrom(toObj, fromObj);
		}

		public final ProtoMessage buildInitialized() {
				final ProtoMessage message = buildPartial();

				// Throws when the now-frozen message reports itself uninitialized; the holder
				// stays in the built state.
				if (!message.isInitialized()) {
						throw new UninitializedMessageException();
				}
				return message;
		}

		public final ProtoMessage buildPartial() {
				if (built) {
						return message;
				}

				final ProtoMessage message = this.message;
				// Throws NullPointerException here if no message is held.
				message.getClass();
				SchemaRegistry.INSTANCE.getSchema(message.getClass()).makeImmutable(message);

				built = true;

				return this.message;
		}

		public final void ensureOwnMessage() {
				if (built) {
						ProtoMessage msg = (ProtoMessage) message.dispatch(4);
						mergeFrom(msg, message);
						this.message = msg;
						this.built = false;
				}
		}

		@Override
		public final Object clone() {
				final ProtoMessageHolder builder =
								(ProtoMessageHolder) defaultInstance.dispatch(5);
				// Freezes this holder's message so the new holder can merge from it; afterwards
				// this holder is also built, so later edits here need ensureOwnMessage first.
				ProtoMessage partial = buildPartial();
				builder.ensureOwnMessage();
				mergeFrom(builder.message, partial);
				return builder;
		}
}
