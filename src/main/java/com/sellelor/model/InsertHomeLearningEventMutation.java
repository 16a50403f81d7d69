/*
 * Wraps one GraphQL mutation for the Apollo client that sends a whole list of homelearning_event
 * rows in one request. The list goes from the Builder or the constructor into Variables, whose
 * marshaller writes each row through that row's own marshaller; the reply is read back by
 * Data.Mapper and the nested Insert_homelearning_event.Mapper. The list is kept by reference, not
 * copied, so changes made to it before the body is composed are what gets sent.
 */
package com.sellelor.model;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.sellelor.model.type.Homelearning_event_insert_input;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Operation wrapper for the insertHomeLearningEvent mutation. It holds one required list of rows and parses the
 * insert_homelearning_event result into Data.
 */
@SuppressWarnings({"WeakerAccess", "unused", "NullableProblems"})
public final class InsertHomeLearningEventMutation implements Mutation<InsertHomeLearningEventMutation.Data, InsertHomeLearningEventMutation.Data, InsertHomeLearningEventMutation.Variables> {
  // SHA-256 of the minified QUERY_DOCUMENT; recompute it when the document changes.
  public static final String OPERATION_ID = "a6d158db96e01d5e333ac23ea317d5a80d5a5eff07c521e718f2d904cc9a2e31";

  // The only variable is a required list of required rows, so there are no optional inputs to
  // leave out.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation insertHomeLearningEvent($query_param: [homelearning_event_insert_input!]!) {\n"
        + "  insert_homelearning_event(objects: $query_param) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "insertHomeLearningEvent";
    }
  };

  private final Variables variables;

  // Only a null list is rejected; an empty list passes and is sent as an empty array.
  public InsertHomeLearningEventMutation(@Nonnull List<Homelearning_event_insert_input> query_param) {
    Utils.checkNotNull(query_param, "query_param == null");
    variables = new Variables(query_param);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper, so separate parses share no state.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the parsed type and the type callers receive, so it is returned as is.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Nonnull
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are wrapped in an okio Buffer so that this path reuses the BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Nonnull
  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Nonnull
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags request no automatic persisted query and include the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Nonnull
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // This is the only overload that lets the caller choose persisted queries or drop the document
    // from the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static class Data implements Operation.Data {
    /**
     * The objects argument names query_param as a variable, matching $query_param in
     * QUERY_DOCUMENT. The true flag lets insert_homelearning_event be null in Data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_homelearning_event", "insert_homelearning_event", new UnmodifiableMapBuilder<String, Object>(1)
        .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query_param")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Insert_homelearning_event insert_homelearning_event;

    public Data(@Nullable Insert_homelearning_event insert_homelearning_event) {
      this.insert_homelearning_event = insert_homelearning_event;
    }

    /**
     * insert data into the table: "homelearning_event"
     */
    public @Nullable Insert_homelearning_event insert_homelearning_event() {
      return this.insert_homelearning_event;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is null, a null object is written and no nested marshaller is called.
          writer.writeObject($responseFields[0], insert_homelearning_event != null ? insert_homelearning_event.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper serves every read made by this Data.Mapper.
       */
      final Insert_homelearning_event.Mapper insert_homelearning_eventFieldMapper = new Insert_homelearning_event.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Insert_homelearning_event insert_homelearning_event = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_homelearning_event>() {
          @Override
          public Insert_homelearning_event read(ResponseReader reader) {
            return insert_homelearning_eventFieldMapper.map(reader);
          }
        });
        // The mapped object goes into Data as it is, null included.
        return new Data(insert_homelearning_event);
      }
    }
  }

  /**
   * response of any mutation on the table "homelearning_event"
   */
  public static class Insert_homelearning_event {
    /**
     * Both fields are flagged non-optional (false), matching the non-null accessors.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * number of affected rows by the mutation
     */
    final int affected_rows;

    public Insert_homelearning_event(@Nonnull String __typename, int affected_rows) {
      // A missing __typename in the reply throws a NullPointerException here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * number of affected rows by the mutation
     */
    public int affected_rows() {
      return this.affected_rows;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_homelearning_event> {
      @Override
      public Insert_homelearning_event map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads go by index into $responseFields: 0 is __typename and 1 is affected_rows.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_homelearning_event(__typename, affected_rows);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull List<Homelearning_event_insert_input> query_param;

    /**
     * Transient, so it is excluded from Java serialization; it only ever holds the single key
     * query_param.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull List<Homelearning_event_insert_input> query_param) {
      this.query_param = query_param;
      // The list is always put, because it is required and has no absent state.
      this.valueMap.put("query_param", query_param);
    }

    public @Nonnull List<Homelearning_event_insert_input> query_param() {
      return this.query_param;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view is read-only, but the list inside it is the same mutable object the caller passed
      // in.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Items are written in the list's iteration order, so three rows give a three-element
          // array and zero rows give an empty one.
          writer.writeList("query_param", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Homelearning_event_insert_input $item : query_param) {
                // A null element is written as a null entry in its place rather than skipped, so
                // positions are kept.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static final class Builder {
    /**
     * This field has no default, so until query_param(...) is called it is null and build()
     * throws.
     */
    private @Nonnull List<Homelearning_event_insert_input> query_param;

    Builder() {
    }

    /**
     * the rows to be inserted
     */
    public Builder query_param(@Nonnull List<Homelearning_event_insert_input> query_param) {
      this.query_param = query_param;
      return this;
    }

    public InsertHomeLearningEventMutation build() {
      // Checked before the constructor so a missing list fails here with the message "query_param
      // == null".
      Utils.checkNotNull(query_param, "query_param == null");
      return new InsertHomeLearningEventMutation(query_param);
    }
  }
}
