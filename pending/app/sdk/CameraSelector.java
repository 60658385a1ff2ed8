/*
 * Picks cameras by lens facing. A selector holds an ordered set of filters, and each filter
 * narrows a list of camera infos to those whose getLensFacing equals its lensFacing value.
 * filterCameras maps each handle to its info, runs that filter pass, then keeps the handles whose
 * info survived, in the input set's order. selectCamera runs filterCameras and throws when nothing
 * is left. getLensFacing reports the one facing value all filters agree on, and the static block
 * builds DEFAULT_BACK with a single filter for 0 and DEFAULT_FRONT with a single filter for 1.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class CameraSelector {
    /**
     * Every method reads this set, and there is no explicit constructor, so it stays null until
     * assigned as the static block does.
     */
    public LinkedHashSet<LensFacingFilter> filters;
    public static final CameraSelector DEFAULT_FRONT;
    public static final CameraSelector DEFAULT_BACK;

    static {
        LinkedHashSet<LensFacingFilter> set = new LinkedHashSet<>();
        set.add(new LensFacingFilter(0));
        DEFAULT_BACK = new CameraSelector();
        DEFAULT_BACK.filters = set;
        LinkedHashSet<LensFacingFilter> set2 = new LinkedHashSet<>();
        set2.add(new LensFacingFilter(1));
        DEFAULT_FRONT = new CameraSelector();
        DEFAULT_FRONT.filters = set2;
    }

    public final ArrayList filterByCameraInfo(ArrayList cameraInfos) {
        ArrayList matching = new ArrayList(cameraInfos);
        // Each pass reads an unmodifiable view of the previous result and builds a fresh list, so
        // filters combine as AND: infos facing [0, 1, 0] with one filter for 0 leave the two
        // facing-0 infos.
        for (LensFacingFilter filter : this.filters) {
            List unmodifiableList = Collections.unmodifiableList(matching);
            filter.getClass();
            matching = new ArrayList();
            for (CameraDetails cam : (List<CameraDetails>) unmodifiableList) {
                Checks.checkArgument("The camera info doesn't contain internal implementation.", Objects.nonNull(cam));
                if (cam.getLensFacing() == filter.lensFacing) {
                    matching.add(cam);
                }
            }
        }
        matching.retainAll(cameraInfos);
        return matching;
    }

    public final LinkedHashSet filterCameras(LinkedHashSet cameras) {
        ArrayList cameraInfos = new ArrayList();
        Iterator it = cameras.iterator();
        while (it.hasNext()) {
            cameraInfos.add(((CameraHandle) it.next()).getCameraInfo());
        }
        List filtered = filterByCameraInfo(cameraInfos);
        LinkedHashSet filteredCameras = new LinkedHashSet();
        // Walking the input set keeps its iteration order, and a handle survives only when its
        // info is contained in the filtered list.
        for (CameraHandle camera : (LinkedHashSet<CameraHandle>) cameras) {
            if (filtered.contains(camera.getCameraInfo())) {
                filteredCameras.add(camera);
            }
        }
        return filteredCameras;
    }

    public final Integer getLensFacing() {
        Iterator it = this.filters.iterator();
        Integer lensFacing = null;
        while (it.hasNext()) {
            LensFacingFilter filter = (LensFacingFilter) it.next();
            if (filter instanceof LensFacingFilter) {
                Integer filterLensFacing = filter.lensFacing;
                // No filters gives null; filters for 0 and 0 give 0; filters for 0 and 1 throw
                // IllegalStateException.
                if (lensFacing == null) {
                    lensFacing = filterLensFacing;
                } else if (!lensFacing.equals(filterLensFacing)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return lensFacing;
    }

    public final void selectCamera(LinkedHashSet cameras) {
        LinkedHashSet filteredCameras = filterCameras(cameras);
        Iterator it = filteredCameras.iterator();
        // An empty input set, or one where no camera matches, ends here with
        // IllegalArgumentException.
        if (!it.hasNext()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        CameraHandle camera = (CameraHandle) it.next();
    }
}
