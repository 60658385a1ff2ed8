/*
 * Writes one map entry per call by appending a marker to the output and encoding the map's value
 * for the key through the owner's encoder. kind picks the variant: 2 appends "? " and adds the
 * key's name after the value, while 0, 1 and any other value append "?" with no name.
 */
package app.sdk;

import java.util.Map;

public final class MapEntryWriter implements EntryEncoder {
   public final EncodingWriter owner;
   public final Map map;
   public final int kind;

   public MapEntryWriter(EncodingWriter owner, Map map, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.map = map;
   }

   @Override
   public final void writeEntry(EntryOutput out, Object obj) {
      switch (this.kind) {
         case 0: {
            KeyType key = (KeyType) obj;
            out.append("?", false);
            KeyType type = key;
            // The value is looked up by the key itself, so a key absent from the map is encoded
            // with whatever map.get returns for it.
            this.owner.encoder.encode(type, this.map.get(key));
            return;
         }
         case 1: {
            KeyType keyType = (KeyType) obj;
            out.append("?", false);
            KeyType type = keyType;
            this.owner.encoder.encode(type, this.map.get(keyType));
            return;
         }
         case 2: {
            KeyType keyType = (KeyType) obj;
            out.append("? ", false);
            KeyType type = keyType;
            this.owner.encoder.encode(type, this.map.get(keyType));
            out.append(keyType.getName(), false);
            return;
         }
         default: {
            KeyType keyType = (KeyType) obj;
            out.append("?", false);
            KeyType type = keyType;
            this.owner.encoder.encode(type, this.map.get(keyType));
         }
      }
   }
}
