/*
 * Renders one kind of markdown node, chosen by kind, into the component's spannable text. Most
 * cases record the start offset, visit the children, then apply spans from that start to the
 * current end. Block cases call ensureNewLine before writing and endBlock after, while inline
 * cases only wrap their children's text. Per-node values are written into the component's
 * renderProps after the children are visited and before applySpans. Fenced and indented code are
 * handed to CodeBlockWriter.
 */
package app.sdk;

import java.util.Map;

/**
 * Writes markdown nodes into the text builder and applies their spans; {@code kind} picks the node type handled.
 */
public final class NodeWriter implements NodeVisitor {

  /**
   * Fixed at construction, and each value casts vt to a different node type, so a writer must only
   * get the node type its kind expects or the cast throws ClassCastException; values outside 0 to
   * 13 take the generic block path.
   */
  public final int kind;

  public NodeWriter(int i) {
      this.kind = i;
  }

  @Override
  public final void write(CrashlyticsComponent crashlyticsComponent, VisitAction vt) {
      switch (kind) {
          case 0: {
              SeparatorNode separator = (SeparatorNode) vt;
              crashlyticsComponent.ensureNewLine();
              int start = crashlyticsComponent.length();
              ((SpannableTextBuilder) crashlyticsComponent.builder).append('\u00a0');
              crashlyticsComponent.applySpans(separator, start);
              crashlyticsComponent.endBlock(separator);
              return;
          }
          case 1: {
              HeadingNode heading = (HeadingNode) vt;
              crashlyticsComponent.ensureNewLine();
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(heading);
              // Set after the heading text is written and before applySpans, so the level is in
              // renderProps while spans are applied over start to the current length.
              CoreProperties.headingLevel.set((NodeProps) crashlyticsComponent.renderProps, heading.level);
              crashlyticsComponent.applySpans(heading, start);
              crashlyticsComponent.endBlock(heading);
              return;
          }
          case 2: {
              SoftBreakNode softBreak = (SoftBreakNode) vt;
              ((SpannableTextBuilder) crashlyticsComponent.builder).append(' ');
              return;
          }
          case 3: {
              LineBreakNode lineBreak = (LineBreakNode) vt;
              // Only requests a new line; nothing is appended and no span is applied.
              crashlyticsComponent.ensureNewLine();
              return;
          }
          case 4: {
              VisitAction paragraph = (ParagraphNode) vt;
              Block parent = (Block) paragraph.parent;
              // Tightness comes from the grandparent only, so it is true only under a block whose
              // parent is a ListBlock with tight set; a null parent or any other grandparent
              // leaves it false.
              boolean tight = false;
              if (parent == null) {
                  tight = false;
              } else {
                  VisitAction grandparent = (Block) parent.parent;
                  if (grandparent instanceof ListBlock) {
                      tight = ((ListBlock) grandparent).tight;
                  }
              }
              // Paragraphs in tight lists skip both the leading newline and endBlock, so list
              // items stay packed together.
              if (!tight) {
                  crashlyticsComponent.ensureNewLine();
              }
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(paragraph);
              CoreProperties.paragraphInTightList.set((NodeProps) crashlyticsComponent.renderProps, tight);
              crashlyticsComponent.applySpans(paragraph, start);
              if (!(tight)) {
                  crashlyticsComponent.endBlock(paragraph);
              }
              return;
          }
          case 5: {
              WebViewDestination link = (WebViewDestination) vt;
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(link);
              // Stored in renderProps ahead of applySpans, in the same order as the heading level.
              CoreProperties.linkDestination.set((NodeProps) crashlyticsComponent.renderProps, link.destination);
              crashlyticsComponent.applySpans(link, start);
              return;
          }
          case 6: {
              StrongEmphasisNode strong = (StrongEmphasisNode) vt;
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(strong);
              crashlyticsComponent.applySpans(strong, start);
              return;
          }
          case 7: {
              EmphasisNode e = (EmphasisNode) vt;
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(e);
              crashlyticsComponent.applySpans(e, start);
              return;
          }
          case 8: {
              VisitableNode block = (VisitableNode) vt;
              crashlyticsComponent.ensureNewLine();
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(block);
              crashlyticsComponent.applySpans(block, start);
              crashlyticsComponent.endBlock(block);
              return;
          }
          case 9: {
              TextNode code = (TextNode) vt;
              int start = crashlyticsComponent.length();
              SpannableTextBuilder textContext = (SpannableTextBuilder) crashlyticsComponent.builder;
              // For literal "ab" this adds a non-breaking space, "ab" and another non-breaking
              // space, four characters in all, and the span from start covers every one of them.
              // The first two go straight into the StringBuilder and the last goes through the
              // builder's append.
              textContext.text.append('\u00a0').append(code.literal);
              textContext.append('\u00a0');
              crashlyticsComponent.applySpans(code, start);
              return;
          }
          case 10: {
              ParagraphState paragraphState = (ParagraphState) vt;
              CodeBlockWriter.visitCodeBlock(crashlyticsComponent, paragraphState.info, paragraphState.code, paragraphState);
              return;
          }
          case 11: {
              IndentedCodeNode indentedCode = (IndentedCodeNode) vt;
              // Indented code has no info string, so null goes where a fenced block passes its
              // info.
              CodeBlockWriter.visitCodeBlock(crashlyticsComponent, null, indentedCode.code, indentedCode);
              return;
          }
          case 12: {
              ImageNode image = (ImageNode) vt;
              ProductList factories = (ProductList) ((ImageLoaderBuilder) crashlyticsComponent.configuration).spanFactories;
              SpanFactory factory = (SpanFactory) ((Map) factories.factories).get(ImageNode.class);
              // Without a factory registered for ImageNode the alt text is written as plain text
              // and no image span is made.
              if (factory == null) {
                  crashlyticsComponent.visitChildren(image);
                  return;
              }
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(image);
              int end = crashlyticsComponent.length();
              SpannableTextBuilder builder = (SpannableTextBuilder) crashlyticsComponent.builder;
              // an image without alt text still needs a character to carry its span
              if (start == end) {
                  builder.append('\ufffc');
              }
              // Records whether the image sits directly inside a link, so the factory can read
              // from props that the replacement text is link text.
              boolean insideLink = (VisitAction) image.parent instanceof WebViewDestination;
              ImageLoaderBuilder configuration = (ImageLoaderBuilder) crashlyticsComponent.configuration;
              NodeProps props = (NodeProps) crashlyticsComponent.renderProps;
              ImageProperties.destination.set(props, image.url);
              ImageProperties.replacementTextIsLink.set(props, insideLink);
              // The size is cleared for every image, so a value set earlier on the same props does
              // not carry over.
              ImageProperties.imageSize.set(props, null);

              Object span = factory.create(configuration, props);
              StringBuilder text = builder.text;
              int length = text.length();
              int n2 = text.length();
              // The span is set only when the text has grown past a non-negative start, and it
              // then covers start to the current end.
              if (length <= start || start < 0 || length > n2) return;

              SpannableTextBuilder.setSpans(builder, span, start, length);
              return;
          }
          case 13: {
              ListItemNode listItem = (ListItemNode) vt;
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(listItem);
              VisitAction listParent = (Block) listItem.parent;
              NodeProps props = (NodeProps) crashlyticsComponent.renderProps;
              if (listParent instanceof OrderedListBlock) {
                  OrderedListBlock orderedList = (OrderedListBlock) listParent;
                  // Reads the number, then increments it on the list block shared by all its
                  // items, so consecutive items of a list starting at 3 get 3, 4 and 5.
                  int number = orderedList.currentNumber;
                  CoreProperties.listItemType.set(props, ListItemType.ORDERED);
                  CoreProperties.orderedItemNumber.set(props, number);
                  orderedList.currentNumber += 1;
              } else {
                  CoreProperties.listItemType.set(props, ListItemType.BULLET);
                  Property bulletLevelProperty = CoreProperties.bulletLevel;
                  VisitAction ancestor = listItem.getParent();
                  // Counts ListItemNode ancestors: a top-level bullet item gets level 0, and an
                  // item nested inside another item gets level 1.
                  int c = 0;
                  while (ancestor != null) {
                      if (ancestor instanceof ListItemNode) {
                          c++;
                      }
                      ancestor = ancestor.getParent();
                  }
                  bulletLevelProperty.set(props, c);
              }
              crashlyticsComponent.applySpans(listItem, start);
              // A newline follows only items that have a next sibling, so the last item adds no
              // trailing line.
              if ((VisitAction) listItem.next != null) {
                  crashlyticsComponent.ensureNewLine();
              }
              return;
          }
          default: {
              // Any other kind writes vt as a generic block: new line, children, spans, then
              // endBlock.
              crashlyticsComponent.ensureNewLine();
              int start = crashlyticsComponent.length();
              crashlyticsComponent.visitChildren(vt);
              crashlyticsComponent.applySpans(vt, start);
              crashlyticsComponent.endBlock(vt);
              return;
          }
      }
  }
}
