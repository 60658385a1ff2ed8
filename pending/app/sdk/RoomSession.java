/*
 * Session wrapper around one RoomDb: close closes the database, and createFlow builds an observing
 * flow for an entity class.
 */
package app.sdk;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RoomSession extends SessionBase {
    public final RoomDb database;

    public RoomSession(RoomDb roomDb) {
        this.database = roomDb;
    }

    @Override
    public final void close() {
        this.database.close();
    }

    public final RoomFlow createFlow(Class klass, Table... userFlows) {
        RoomDb async = this.database;
        // The closed check comes first, so no metadata lookup or flow is made for a closed
        // database.
        if (async.closed.get()) {
            throw new IllegalSizeException("closed");
        }
        EntityRegistry registry = async.registry;
        EntityMetadata metadata = registry.getMetadata(klass);
        ConfigUseCase config;
        Set set;
        // With no tables given, the metadata's default tables and default set are used. Otherwise
        // the passed tables become both the config and the observed set; duplicates are dropped
        // from the set but kept in the config array.
        if (userFlows.length == 0) {
            config = new ConfigUseCase(13, metadata, metadata.defaultTables);
            set = metadata.defaultTableSet;
        } else {
            LinkedHashSet linkedHashSet = new LinkedHashSet<>(Arrays.asList(userFlows));
            config = new ConfigUseCase(13, metadata, userFlows);
            set = linkedHashSet;
        }
        FridaDetector detector = new FridaDetector(29, registry, config);
        RoomFlow flow = new RoomFlow(1, async.handle, detector);
        flow.observedTables = set;
        flow.setEntityClass(klass);
        ResultMapper resultMapper = new ResultMapper();
        // The new ResultMapper wraps the flow's existing mapper rather than replacing it.
        flow.mapper = new ObjectHolder(15, resultMapper, flow.mapper);
        return flow;
    }
}
