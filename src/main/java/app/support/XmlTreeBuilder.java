/*
 * Builds an XML node tree from tokens. A start tag makes an element that is attached through a().I
 * and pushed onto e unless it is self-closing. An end tag pops e back to the nearest element with
 * the same normalized name. Comments, character data and doctypes are attached as leaf nodes.
 * Names keep their case, because b returns NameNormalizer.preserving, and c sets the Syntax to xml
 * on d_2. Fragment parsing runs c on a StringReader, then i(), and returns d_2.l().
 */
package app.support;

import org.jsoup.nodes.Document;
import java.io.Reader;
import java.io.StringReader;
import java.util.List;

import org.jsoup.nodes.Document.OutputSettings.Syntax;

public final class XmlTreeBuilder extends org.jsoup.parser.c {
   @Override
   public final void c(Reader reader, String baseUri, Notifier errors) {
      super.c(reader, baseUri, errors);
      // d_2 goes onto e right after the base setup, before any token is handled.
      e.add(d_2);
      d_2.j.g = Document.OutputSettings.Syntax.xml;
   }

   @Override
   public final boolean f(ParseToken token) {
      org.jsoup.nodes.b firstFound = null;
      switch (token.type) {
         case StartTag: {
            TagToken startTag = (StartTag)token;
            // The tag comes from the raw start-tag name under the normalizer h.
            Tag tag = Tag.valueOf(startTag.name(), h);

            Attributes attr = startTag.attributes;
            if (attr != null) {
               // Duplicate attributes are removed under the same normalizer before the element is
               // built.
               attr.deduplicate(h);
            }

            Object elementConstant = org.jsoup.nodes.b.g;
            NameNormalizer normalizer = h;
            Attributes attributes = startTag.attributes;
            normalizer.normalizeNames(attributes);
            org.jsoup.nodes.b element = new org.jsoup.nodes.b(tag, (String) null, attributes);
            a().I(element);
            // A self-closing element is attached but never pushed, so later tokens go to its
            // parent. A name missing from Tag.knownTags is also marked selfClosing on its Tag.
            if (startTag.selfClosing) {
               if (!Tag.knownTags.containsKey(tag.tagName)) {
                  tag.selfClosing = true;
               }
               break;
            }
            e.add(element);
            return true;
         }
         case EndTag: {
            TagToken endTag = (EndTag) token;
            // The end-tag name is normalized under h, the same rule used for start tags, so the
            // two names match consistently.
            String normName = h.normalizeTag(endTag.tagName);

            // Searches e from the top down for the first element whose x() equals the normalized
            // name.
            for (int pos = e.size() - 1; pos >= 0; --pos) {
               org.jsoup.nodes.b next = (org.jsoup.nodes.b) e.get(pos);
               if (next.x().equals(normName)) {
                  firstFound = next;
                  break;
               }
            }

            // An end tag with no open match is ignored: nothing is popped and the method still
            // returns true.
            if (firstFound == null) {
               break;
            }

            // Pops from the top down to and including the match. Example: with e as [root, a, b,
            // c], an end tag "b" removes c, then b, leaving [root, a].
            for (int pos = e.size() - 1; pos >= 0; --pos) {
               org.jsoup.nodes.b next = (org.jsoup.nodes.b) e.get(pos);
               e.remove(pos);
               if (next == firstFound) {
                  break;
               }
            }
            break;
         }
         case Comment: {
            CommentToken comment = (CommentToken)token;
            String commentData = comment.data;
            // The stored data is used when present; otherwise the text is read from dataBuilder.
            String data = commentData == null ? comment.dataBuilder.toString() : commentData;

            CommentNode commentNode = new CommentNode(data);
            Node node = commentNode;
            // A bogus comment whose text is longer than one character and starts with "!" or "?"
            // is tried as an XML declaration. If asXmlDeclaration returns null, the plain comment
            // node is kept.
            if (comment.bogus) {
               String text = node.getData();
               if (text.length() > 1 && (text.startsWith("!") || text.startsWith("?"))) {
                  Node declaration = commentNode.asXmlDeclaration();
                  if (declaration != null) {
                     node = declaration;
                  }
               }
            }

            a().I(node);
            return true;
         }
         case Character: {
            TextNode charToken = (TextNode)token;
            String data = charToken.data;
            // CDataText tokens become CDataNode and other character tokens become CharacterNode,
            // so CDATA sections remain distinct in the tree.
            CharacterNode textNode = charToken instanceof CDataText ? new CDataNode(data) : new CharacterNode(data);
            a().I(textNode);
            return true;
         }
         case Doctype: {
            DoctypeToken doctype = (DoctypeToken)token;
            // Only the doctype name is normalized; the public and system identifiers are kept
            // exactly as read.
            String name = h.normalizeTag(doctype.name.toString());
            String publicId = doctype.publicIdentifier.toString();
            String systemId = doctype.systemIdentifier.toString();
            Node node = new DocumentType(name, publicId, systemId);
            String pubSysKey = doctype.pubSysKey;
            // The pubSysKey attribute is set only when the token carries one.
            if (pubSysKey != null) {
               node.attr("pubSysKey", pubSysKey);
            }

            a().I(node);
            return true;
         }
         // End of input adds nothing and falls through to return true.
         case EOF:
            break;
         // Any token type not handled above throws with that type in the message.
         default: {
            String message = "Unexpected token type: " + token.type;
            throw new IllegalArgumentException(message);
         }
      }

      return true;
   }

   @Override
   public final NameNormalizer b() {
      return NameNormalizer.preserving;
   }

   @Override
   public final List e(String inputFragment, org.jsoup.nodes.b contextElement, String baseUri, Notifier errors) {
      // Parses the fragment string with the full document setup in c, then calls i().
      c(new StringReader(inputFragment), baseUri, errors);
      i();
      return d_2.l();
   }
}
