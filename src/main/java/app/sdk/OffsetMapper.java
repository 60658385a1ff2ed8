/*
 * Maps an offset in both directions between original and transformed positions.
 */
package app.sdk;

public interface OffsetMapper {
    int originalToTransformed(int paramInt);

    int transformedToOriginal(int paramInt);
}
