/*
 * Function reference used as a segment factory: given an id and the previous segment, it builds a
 * new PermitSegment linked after it.
 */
package app.sdk;

public final class CreateSegmentFunction extends FunctionReferenceBase implements SuspendFunction2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SegmentConstants.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is a boxed Number giving the segment id; the second is the preceding
        // segment.
        long longValue = ((Number) obj).longValue();
        PermitSegment previous = (PermitSegment) obj2;
        int segmentSize = SegmentConstants.segmentSize;
        return new PermitSegment(longValue, previous, 0);
    }
}
