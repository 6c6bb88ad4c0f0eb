/*
 * Reads a JSON core configuration and works out which outbound tags one named balancer can switch
 * between. planRoute parses the text with the shared jsonParser, looks up routing.balancers and
 * picks the balancer whose tag matches. It turns that balancer's selector entries into prefixes
 * and matches them against the tags of the top-level outbounds. Bridge tags stay in the full
 * member list but are left out of the switchable list.
 */
package app.tunnel;

import app.probe.JsonActions;
import I5.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import t5.Failure;
import t5.ResultKt;
import u5.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RoutePlanner {
   /**
    * Shared parser, created once when the class loads and reused by every planRoute call.
    */
   public static final Json jsonParser = a.a_2.f(new JsonActions(22));

   /**
    * Builds a BalancerTarget for the balancer whose "tag" equals tag in a JSON core config. Returns
    * null when tag is null or blank, the text is not a JSON object, routing.balancers is missing,
    * no balancer matches, or fewer than two members can be switched.
    */
   public static BalancerTarget planRoute(String coreJson, String tag) {
      Intrinsics.checkNotNullParameter(coreJson, "coreJson");
      BalancerTarget group = null;
      // A null or blank tag skips all parsing.
      if (tag != null && !Q5.o_2.isBlank(tag)) {
         Object parsed;
         // Parse errors are caught and turned into a Failure value. The next step treats that
         // value like a non-object document, so bad JSON yields null instead of throwing.
         try {
            JsonElement element = jsonParser.parseToJsonElement(coreJson);
            if (element instanceof JsonObject) {
               parsed = (JsonObject)element;
            } else {
               parsed = null;
            }
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         JsonObject root = (JsonObject)(parsed instanceof Failure ? null : parsed);
         if (root != null) {
            Object routingValue = root.get("routing");
            JsonObject routing;
            // Each level is used only when it has the expected JSON type. A routing value that is
            // not an object, or a balancers value that is not an array, ends the search with null.
            if (routingValue instanceof JsonObject) {
               routing = (JsonObject)routingValue;
            } else {
               routing = null;
            }

            JsonElement balancersValue;
            if (routing != null) {
               balancersValue = (JsonElement)routing.get("balancers");
            } else {
               balancersValue = null;
            }

            JsonArray balancers;
            if (balancersValue instanceof JsonArray) {
               balancers = (JsonArray)balancersValue;
            } else {
               balancers = null;
            }

            if (balancers != null) {
               ArrayList balancerObjects = new ArrayList<>();
               // Entries in balancers that are not objects are skipped rather than rejected.
               for (JsonElement item : (List<JsonElement>)balancers) {
                  JsonObject balancerObject;
                  if (item instanceof JsonObject) {
                     balancerObject = (JsonObject)item;
                  } else {
                     balancerObject = null;
                  }

                  if (balancerObject != null) {
                     balancerObjects.add(balancerObject);
                  }
               }

               // Find the balancer whose "tag" equals the requested tag
               Iterator iterator = balancerObjects.iterator();
               Object found;
               String balancerTag;
               // Tags are compared by exact, case-sensitive equality with the primitive's content,
               // so a numeric tag 5 matches the request "5". Balancers with a missing or JSON-null
               // tag never match, and the first match wins.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  Object tagValue = ((JsonObject)found).get("tag");
                  JsonPrimitive primitive;
                  if (tagValue instanceof JsonPrimitive) {
                     primitive = (JsonPrimitive)tagValue;
                  } else {
                     primitive = null;
                  }

                  if (primitive != null && !(primitive instanceof JsonNull)) {
                     balancerTag = primitive.getContent();
                  } else {
                     balancerTag = null;
                  }
               } while (!Intrinsics.areEqual(balancerTag, tag));

               // found is null when the loop ran out without a match, and null is then returned.
               JsonObject balancer = (JsonObject)found;
               if (balancer != null) {
                  Object selectorValue = balancer.get("selector");
                  JsonArray selector;
                  if (selectorValue instanceof JsonArray) {
                     selector = (JsonArray)selectorValue;
                  } else {
                     selector = null;
                  }

                  Iterable prefixes;
                  if (selector != null) {
                     ArrayList selectorTags = new ArrayList<>();
                     prefixes = selectorTags;
                     // Selector entries that are JSON null or not primitives are skipped. A
                     // missing or non-array selector leaves no prefixes, so nothing can match and
                     // null follows.
                     for (JsonElement item : (List<JsonElement>)selector) {
                        JsonPrimitive primitive;
                        if (item instanceof JsonPrimitive) {
                           primitive = (JsonPrimitive)item;
                        } else {
                           primitive = null;
                        }

                        String prefix;
                        if (primitive != null && !(primitive instanceof JsonNull)) {
                           prefix = primitive.getContent();
                        } else {
                           prefix = null;
                        }

                        if (prefix != null) {
                           selectorTags.add(prefix);
                        }
                     }
                  } else {
                     prefixes = null;
                  }

                  Iterable empty = EmptyList.INSTANCE;
                  if (prefixes == null) {
                     prefixes = empty;
                  }

                  // Outbounds are read from the document root, not from routing. A missing or
                  // non-array outbounds value is treated as empty.
                  Object outboundsValue = root.get("outbounds");
                  Iterable outbounds;
                  if (outboundsValue instanceof JsonArray) {
                     outbounds = (JsonArray)outboundsValue;
                  } else {
                     outbounds = null;
                  }

                  Iterable outboundItems = outbounds != null ? outbounds : empty;
                  ArrayList outboundTags = new ArrayList<>();
                  // Only outbound objects with a non-null primitive tag contribute a tag.
                  for (JsonElement item : (Iterable<JsonElement>)outboundItems) {
                     JsonObject outbound;
                     if (item instanceof JsonObject) {
                        outbound = (JsonObject)item;
                     } else {
                        outbound = null;
                     }

                     JsonElement tagValue;
                     if (outbound != null) {
                        tagValue = (JsonElement)outbound.get("tag");
                     } else {
                        tagValue = null;
                     }

                     JsonPrimitive primitive;
                     if (tagValue instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive)tagValue;
                     } else {
                        primitive = null;
                     }

                     String outboundTag;
                     if (primitive != null && !(primitive instanceof JsonNull)) {
                        outboundTag = primitive.getContent();
                     } else {
                        outboundTag = null;
                     }

                     if (outboundTag != null) {
                        outboundTags.add(outboundTag);
                     }
                  }

                  Iterable distinctTags = u5.n_2.w0(outboundTags);
                  ArrayList matched = new ArrayList<>();
                  // Each selector entry is used as a case-sensitive prefix, and matches are
                  // appended prefix by prefix in selector order. A tag matched by two prefixes is
                  // therefore appended twice before the list goes through u5.n_2.w0. Example:
                  // selector ["px-"] with outbound tags px-a, px-b and direct gives px-a and px-b.
                  for (String prefix : (Iterable<String>)prefixes) {
                     ArrayList withPrefix = new ArrayList<>();
                     for (Object outboundTag : distinctTags) {
                        if (Q5.v_2.startsWith((String)outboundTag, prefix, false)) {
                           withPrefix.add(outboundTag);
                        }
                     }

                     u5.t_2.addAll(matched, withPrefix);
                  }

                  List members = u5.n_2.w0(matched);
                  // members keeps every match. switchable drops the bridge tags (RouteSupport.isBridgeTag),
                  // and only switchable counts toward the minimum of two.
                  ArrayList switchable = new ArrayList<>();
                  Iterator memberIterator = members.iterator();
                  while (memberIterator.hasNext()) {
                     Object member = memberIterator.next();
                     if (!RouteSupport.isBridgeTag((String)member)) {
                        switchable.add(member);
                     }
                  }

                  // Example: if the matches are px-a, px-b and one bridge tag, members has three
                  // entries and switchable has two, which is enough. With only px-a and the bridge
                  // tag, switchable has one entry and null is returned.
                  if (switchable.size() < 2) {
                     return group;
                  }

                  // BalancerTarget receives the requested tag, the switchable list and the full
                  // member list, in that order.
                  group = new BalancerTarget(tag, switchable, members);
               }

               return group;
            }
         }
      }

      return group;
   }
}
