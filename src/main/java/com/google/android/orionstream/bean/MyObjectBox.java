/*
 * Builds the ObjectBox schema for five entities and hands it to a store builder. builder() first
 * calls getModel(), which starts a ModelBuilder and records the highest entity, index and relation
 * ids. getModel() then calls one build method per entity, in ascending entity id order, and
 * serializes the model to bytes. Each build method opens an entity, sets its id, uid and last
 * property id, adds the id property and then the rest, and closes the entity. builder() then
 * registers the entity info objects for the same five entities, so the byte model and the
 * registrations must describe the same set.
 */
package com.google.android.orionstream.bean;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.internal.ads.ModelProperties;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;


public class MyObjectBox {

    /**
     * Returns the configured builder; the caller builds the store from it. Adding an entity means
     * adding both a new build method in getModel() and a matching entity() call here.
     */
    public static BoxStoreBuilder builder() {
      BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
      builder.entity(FeatureTypeItemBean_.__INSTANCE);
      builder.entity(SearchHistory_.__INSTANCE);
      builder.entity(StreamJson_.__INSTANCE);
      builder.entity(WatchHistory_.__INSTANCE);
      builder.entity(XYBean_.__INSTANCE);
      return builder;
    }

    private static byte[] getModel() {
      ModelBuilder modelBuilder = new ModelBuilder();
      // The entity ids in use are 1, 2, 3, 4 and 12. The last entity id is therefore 12, and its
      // uid must equal the uid given to that entity in buildEntityXYBean. A new entity would take
      // id 13 with a fresh uid.
      modelBuilder.lastEntityId(12, 6110819173136665544L);
      // A zero id and uid mean no index has been declared, and no entity below adds one; the
      // relation line that follows works the same way.
      modelBuilder.lastIndexId(0, 0L);
      modelBuilder.lastRelationId(0, 0L);
      buildEntityFeatureTypeItemBean(modelBuilder);
      buildEntitySearchHistory(modelBuilder);
      buildEntityStreamJson(modelBuilder);
      buildEntityWatchHistory(modelBuilder);
      buildEntityXYBean(modelBuilder);
      // These bytes are what the BoxStoreBuilder constructor in builder() receives.
      return modelBuilder.build();
    }

    private static void buildEntityXYBean(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity(entityName);
      // Stored data is matched to this model by id and uid, so both must stay the same from one
      // release to the next. A changed uid makes the store see a different entity.
      entityBuilder.id(12, 6110819173136665544L);
      // The last property id names the highest property id and repeats its uid: 9 here, with the
      // same uid that the final property below sets.
      entityBuilder.lastPropertyId(9, 5676388874248963623L);
      entityBuilder.flags(1);
      // Type code 6 is Long in ObjectBox's PropertyType, and flag 1 makes this the entity's id
      // property. Every entity below starts with this same pair at property id 1.
      ModelBuilder.PropertyBuilder idProperty = entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 6);
      idProperty.id(1, 6160860247173107124L);
      idProperty.flags(1);
      // Each addProperty call passes the entity builder, a type code (9 String, 5 Int, 6 Long),
      // the property id and its uid. In every entity the ids run from 1 to the last property id
      // with no gaps.
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 2, 7949410479374476395L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 3, 8901187659943278706L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 4, 2376169547792982974L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 5, 6510054311550893846L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 6, 4596242839082137562L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 7, 44103861569306784L);
      // Property 8 is added directly instead of through addProperty because it sets flag 2.
      ModelBuilder.PropertyBuilder property = entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 6);
      property.id(8, 6756991602555496791L);
      property.flags(2);
      // The final property, an Int, sets no flags and reuses the uid declared by lastPropertyId
      // above.
      entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 5).id(9, 5676388874248963623L);
      // Closes this entity so that the model builder can take the next one.
      entityBuilder.entityDone();
    }

    private static void buildEntityWatchHistory(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity(entityName);
      entityBuilder.id(4, 6002356481354436780L);
      // This entity has properties 1 to 17; the last one is added directly with flag 2 and carries
      // the uid named here.
      entityBuilder.lastPropertyId(17, 3699352041172895052L);
      entityBuilder.flags(1);
      ModelBuilder.PropertyBuilder idProperty = entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 6);
      idProperty.id(1, 826735445952238808L);
      idProperty.flags(1);
      // Properties 2 and 3 and 12 to 16 use type codes 6 and 5, while 4 to 11 use 9.
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 6, 2, 663816597154906769L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 3, 380652439503519917L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 4, 703878010393884110L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 5, 4191143531028676779L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 6, 6012627925488432911L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 7, 3326517305901990714L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 8, 3191603025510025536L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 9, 965077592820308806L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 10, 8452981363426088262L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 11, 7007098261838477426L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 12, 4459936977245089386L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 13, 5179811134978764209L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 14, 7632868522970016845L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 15, 8462338843756942993L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 16, 3793621431128126315L);
      ModelBuilder.PropertyBuilder property = entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 6);
      property.id(17, 3699352041172895052L);
      property.flags(2);
      entityBuilder.entityDone();
    }

    private static void buildEntityStreamJson(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity(entityName);
      // No entity flags are set here, unlike XYBean and WatchHistory.
      entityBuilder.id(3, 2971112109241868856L);
      entityBuilder.lastPropertyId(4, 7841201508638062995L);
      ModelBuilder.PropertyBuilder idProperty = entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 6);
      idProperty.id(1, 6604686521111185361L);
      idProperty.flags(1);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 2, 3700532370107309961L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 3, 8424982974081386552L);
      // Property 4 is a String and closes the id range announced by lastPropertyId(4, ...).
      entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 9).id(4, 7841201508638062995L);
      entityBuilder.entityDone();
    }

    private static void buildEntitySearchHistory(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity(entityName);
      entityBuilder.id(2, 1258073764811688679L);
      entityBuilder.lastPropertyId(5, 1433872926918758007L);
      ModelBuilder.PropertyBuilder idProperty = entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 6);
      idProperty.id(1, 7280536948619407820L);
      idProperty.flags(1);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 2, 6587884601154647928L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 3, 6488818298551955657L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 4, 942909462938469339L);
      // Property 5 is a Long whose uid matches lastPropertyId(5, ...).
      entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 6).id(5, 1433872926918758007L);
      entityBuilder.entityDone();
    }

    private static void buildEntityFeatureTypeItemBean(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity(entityName);
      entityBuilder.id(1, 3723301141441308136L);
      // This is the largest of the five entities, with 20 properties.
      entityBuilder.lastPropertyId(20, 2747426581120337098L);
      ModelBuilder.PropertyBuilder idProperty = entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 6);
      idProperty.id(1, 266909819198751232L);
      idProperty.flags(1);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 6, 2, 7067734687053657574L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 3, 6543046289437366268L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 4, 304947555284814457L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 5, 1947756136940130413L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 6, 1144594754141766789L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 7, 2939834232144763674L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 8, 2534434669097609711L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 9, 1745262076071625129L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 10, 2310545318810080269L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 11, 5487568448277449880L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 12, 5799589458299865715L);
      // Property 13 is an Int set directly with flag 2. It sits in the middle of the id sequence,
      // whereas in the other entities the directly added flag-2 property comes last.
      ModelBuilder.PropertyBuilder property = entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 5);
      property.id(13, 4091180773429824014L);
      property.flags(2);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 14, 8977971794287068886L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 15, 8679020809994675444L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 9, 16, 7197338679884689027L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 17, 7381316597281112700L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 5, 18, 3074180100761198552L);
      ModelProperties.addProperty(new byte[]{}, new byte[]{}, entityBuilder, 6, 19, 2113248264455786585L);
      // Property 20 is an Int with no flags, ending the sequence named by lastPropertyId(20, ...).
      entityBuilder.property(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 5).id(20, 2747426581120337098L);
      entityBuilder.entityDone();
    }
}
