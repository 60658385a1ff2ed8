/*
 * Vector element holding a named array of PathNodes. The copy constructor takes the name and a
 * deep copy of the other node's path data. setPathData updates the existing nodes in place when
 * PathAndResultUtils.canMorph accepts the old and new arrays, and otherwise replaces them with a
 * deep copy of the new ones.
 */
package app.sdk;

public abstract class VectorPathNode extends VectorElement {
    public PathNode[] pathData = null;
    public String pathName;
    public int pathVersion = 0;

    public VectorPathNode() {
    }

    public VectorPathNode(VectorPathNode paramVectorPathNode) {
        this.pathName = paramVectorPathNode.pathName;
        this.pathData = PathAndResultUtils.deepCopyNodes(paramVectorPathNode.pathData);
    }

    public PathNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathNode[] paramArrayOfNode) {
        int i;
        if (!PathAndResultUtils.canMorph(this.pathData, paramArrayOfNode)) {
            this.pathData = PathAndResultUtils.deepCopyNodes(paramArrayOfNode);
            return;
        }
        PathNode[] arrayOfNode = this.pathData;
        // The in-place path copies each node's type and params into the current nodes, with the
        // new array's lengths driving both loops; e.g. a new node with 2 params writes indices 0
        // and 1 of the existing params.
        for (i = 0; i < paramArrayOfNode.length; i++) {
            arrayOfNode[i].type = paramArrayOfNode[i].type;
            int j = 0;
            while (true) {
                float[] arrayOfFloat1 = paramArrayOfNode[i].params;
                if (j < arrayOfFloat1.length) {
                    arrayOfNode[i].params[j] = arrayOfFloat1[j];
                    j++;
                    continue;
                }
                break;
            }
        }
    }
}
