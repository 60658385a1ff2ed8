/*
 * Contract for creating and inserting node values; combine returns null unless an implementation
 * overrides it.
 */
package app.sdk;

public interface NodeTransformer {
   default NodeValue combine(NodeValue first, NodeValue second, NodeValue third) {
      return null;
   }

   void insertNode(NodeValue node);

   NodeValue createNode();
}
