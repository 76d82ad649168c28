package com.google.android.orionstream.bean;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.internal.ads.OooO00o_2;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.OooO0o_2;

import java.nio.Buffer;
import java.util.ArrayList;

import model.EntityModelBuilder;

import ads.AdChecks;

import flatbuffer.BufferBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
      BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
      ArrayList list = builder.OooO0oO;
      list.add(FeatureTypeItemBean_.__INSTANCE);
      list.add(SearchHistory_.__INSTANCE);
      list.add(StreamJson_.__INSTANCE);
      list.add(WatchHistory_.__INSTANCE);
      list.add(XYBean_.__INSTANCE);
      return builder;
    }

    private static byte[] getModel() {
      ModelBuilder modelBuilder = new ModelBuilder();
      modelBuilder.OooO0OO = 12;
      modelBuilder.OooO0Oo = 6110819173136665544L;
      modelBuilder.OooO0o0 = 0;
      modelBuilder.OooO0o = 0L;
      modelBuilder.OooO0oO = 0;
      modelBuilder.OooO0oo = 0L;
      buildEntityFeatureTypeItemBean(modelBuilder);
      buildEntitySearchHistory(modelBuilder);
      buildEntityStreamJson(modelBuilder);
      buildEntityWatchHistory(modelBuilder);
      buildEntityXYBean(modelBuilder);
      // Write the model table and finish the buffer
      BufferBuilder bufferBuilder = modelBuilder.OooO00o;
      int nameOffset = bufferBuilder.createString("default");
      int entityOffsetsVector = modelBuilder.OooO00o(modelBuilder.OooO0O0);
      bufferBuilder.startTable(9);
      bufferBuilder.addOffset(1, nameOffset);
      bufferBuilder.addInt(0, (int) 2L);
      boolean nested = bufferBuilder.nested;
      bufferBuilder.prep(8, 0);
      bufferBuilder.buffer.putLong(bufferBuilder.space -= 8, 1L);
      bufferBuilder.slot(2);
      bufferBuilder.addOffset(3, entityOffsetsVector);
      Integer lastEntityId = modelBuilder.OooO0OO;
      if (lastEntityId != null) {
        bufferBuilder.addStruct(4, AdChecks.createIdUid(bufferBuilder, lastEntityId.intValue(), modelBuilder.OooO0Oo));
      }
      Integer lastIndexId = modelBuilder.OooO0o0;
      if (lastIndexId != null) {
        bufferBuilder.addStruct(5, AdChecks.createIdUid(bufferBuilder, lastIndexId.intValue(), modelBuilder.OooO0o));
      }
      Integer lastRelationId = modelBuilder.OooO0oO;
      if (lastRelationId != null) {
        bufferBuilder.addStruct(7, AdChecks.createIdUid(bufferBuilder, lastRelationId.intValue(), modelBuilder.OooO0oo));
      }
      int modelOffset = bufferBuilder.endTable();
      bufferBuilder.prep(bufferBuilder.minAlign, 4);
      bufferBuilder.prep(4, 0);
      int rootOffset = bufferBuilder.offset() - modelOffset + 4;
      bufferBuilder.buffer.putInt(bufferBuilder.space -= 4, rootOffset);
      ((Buffer) bufferBuilder.buffer).position(bufferBuilder.space);
      bufferBuilder.finished = true;
      return bufferBuilder.sizedByteArray();
    }

    private static void buildEntityXYBean(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      EntityModelBuilder entityBuilder = new EntityModelBuilder(modelBuilder, entityName);
      entityBuilder.id(12, 6110819173136665544L);
      entityBuilder.lastPropertyId(9, 5676388874248963623L);
      entityBuilder.flags = 1;
      OooO0o_2 idProperty = entityBuilder.property(6, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      idProperty.OooO0O0(1, 6160860247173107124L);
      idProperty.OooO00o(1);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 2, 7949410479374476395L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 3, 8901187659943278706L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 4, 2376169547792982974L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 5, 6510054311550893846L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 6, 4596242839082137562L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 7, 44103861569306784L);
      OooO0o_2 property = entityBuilder.property(6, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      property.OooO0O0(8, 6756991602555496791L);
      property.OooO00o(2);
      entityBuilder.property(5, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})).OooO0O0(9, 5676388874248963623L);
      entityBuilder.build();
    }

    private static void buildEntityWatchHistory(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      EntityModelBuilder entityBuilder = new EntityModelBuilder(modelBuilder, entityName);
      entityBuilder.id(4, 6002356481354436780L);
      entityBuilder.lastPropertyId(17, 3699352041172895052L);
      entityBuilder.flags = 1;
      OooO0o_2 idProperty = entityBuilder.property(6, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      idProperty.OooO0O0(1, 826735445952238808L);
      idProperty.OooO00o(1);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 6, 2, 663816597154906769L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 3, 380652439503519917L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 4, 703878010393884110L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 5, 4191143531028676779L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 6, 6012627925488432911L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 7, 3326517305901990714L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 8, 3191603025510025536L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 9, 965077592820308806L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 10, 8452981363426088262L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 11, 7007098261838477426L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 12, 4459936977245089386L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 13, 5179811134978764209L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 14, 7632868522970016845L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 15, 8462338843756942993L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 16, 3793621431128126315L);
      OooO0o_2 property = entityBuilder.property(6, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      property.OooO0O0(17, 3699352041172895052L);
      property.OooO00o(2);
      entityBuilder.build();
    }

    private static void buildEntityStreamJson(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      EntityModelBuilder entityBuilder = new EntityModelBuilder(modelBuilder, entityName);
      entityBuilder.id(3, 2971112109241868856L);
      entityBuilder.lastPropertyId(4, 7841201508638062995L);
      OooO0o_2 idProperty = entityBuilder.property(6, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      idProperty.OooO0O0(1, 6604686521111185361L);
      idProperty.OooO00o(1);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 2, 3700532370107309961L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 3, 8424982974081386552L);
      entityBuilder.property(9, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})).OooO0O0(4, 7841201508638062995L);
      entityBuilder.build();
    }

    private static void buildEntitySearchHistory(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      EntityModelBuilder entityBuilder = new EntityModelBuilder(modelBuilder, entityName);
      entityBuilder.id(2, 1258073764811688679L);
      entityBuilder.lastPropertyId(5, 1433872926918758007L);
      OooO0o_2 idProperty = entityBuilder.property(6, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      idProperty.OooO0O0(1, 7280536948619407820L);
      idProperty.OooO00o(1);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 2, 6587884601154647928L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 3, 6488818298551955657L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 4, 942909462938469339L);
      entityBuilder.property(6, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})).OooO0O0(5, 1433872926918758007L);
      entityBuilder.build();
    }

    private static void buildEntityFeatureTypeItemBean(ModelBuilder modelBuilder) {
      String entityName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      EntityModelBuilder entityBuilder = new EntityModelBuilder(modelBuilder, entityName);
      entityBuilder.id(1, 3723301141441308136L);
      entityBuilder.lastPropertyId(20, 2747426581120337098L);
      OooO0o_2 idProperty = entityBuilder.property(6, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      idProperty.OooO0O0(1, 266909819198751232L);
      idProperty.OooO00o(1);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 6, 2, 7067734687053657574L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 3, 6543046289437366268L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 4, 304947555284814457L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 5, 1947756136940130413L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 6, 1144594754141766789L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 7, 2939834232144763674L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 8, 2534434669097609711L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 9, 1745262076071625129L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 10, 2310545318810080269L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 11, 5487568448277449880L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 12, 5799589458299865715L);
      OooO0o_2 property = entityBuilder.property(5, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      property.OooO0O0(13, 4091180773429824014L);
      property.OooO00o(2);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 14, 8977971794287068886L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 15, 8679020809994675444L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 9, 16, 7197338679884689027L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 17, 7381316597281112700L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 5, 18, 3074180100761198552L);
      OooO00o_2.OooOOoo(new byte[]{}, new byte[]{}, entityBuilder, 6, 19, 2113248264455786585L);
      entityBuilder.property(5, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})).OooO0O0(20, 2747426581120337098L);
      entityBuilder.build();
    }
}
