/*
 * Builds one Apollo GraphQL mutation that inserts a list of start_learning_event rows in a single
 * request. The caller's list passes from the Builder or the constructor into Variables, which
 * serialises it row by row using each row's marshaller, and parse maps the reply through
 * Data.Mapper and Insert_start_learning_event.Mapper. The list is never copied, so edits to it
 * made before the body is composed are what goes out.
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
import com.sellelor.model.type.Start_learning_event_insert_input;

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
 * Operation wrapper for the insertStartLearningEvent mutation. It holds one required list of rows and parses the
 * insert_start_learning_event result into Data.
 */
@SuppressWarnings({"WeakerAccess", "unused", "NullableProblems"})
public final class InsertStartLearningEventMutation implements Mutation<InsertStartLearningEventMutation.Data, InsertStartLearningEventMutation.Data, InsertStartLearningEventMutation.Variables> {
  // SHA-256 of the minified QUERY_DOCUMENT; recompute it when the document changes.
  public static final String OPERATION_ID = "c2d9966e50645e21f99669cdb14a638303061fb1780030eac44c8f5f8ed070fe";

  // $query_param is a required list of required rows, so this mutation has no optional variables.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation insertStartLearningEvent($query_param: [start_learning_event_insert_input!]!) {\n"
        + "  insert_start_learning_event(objects: $query_param) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "insertStartLearningEvent";
    }
  };

  private final Variables variables;

  // Only null is refused; an empty list is accepted and goes out as an empty array.
  public InsertStartLearningEventMutation(@Nonnull List<Start_learning_event_insert_input> query_param) {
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
    // A new mapper on each call keeps separate parses independent.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed type and the type callers receive are the same class, so no wrapping happens.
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
    // This is where the other three parse overloads end up.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Converts the bytes to an okio Buffer so this path goes through the BufferedSource parser.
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
    // This means no automatic persisted query, with the full document sent in the body.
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
    // Lets the caller choose persisted queries or omit the document text, which the shorter
    // overloads fix to off and on.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static class Data implements Operation.Data {
    /**
     * The objects argument refers to the query_param variable by name, mirroring QUERY_DOCUMENT.
     * The true flag makes insert_start_learning_event optional, which matches the nullable field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_start_learning_event", "insert_start_learning_event", new UnmodifiableMapBuilder<String, Object>(1)
        .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query_param")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Insert_start_learning_event insert_start_learning_event;

    public Data(@Nullable Insert_start_learning_event insert_start_learning_event) {
      this.insert_start_learning_event = insert_start_learning_event;
    }

    /**
     * insert data into the table: "start_learning_event"
     */
    public @Nullable Insert_start_learning_event insert_start_learning_event() {
      return this.insert_start_learning_event;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, with no nested marshaller called.
          writer.writeObject($responseFields[0], insert_start_learning_event != null ? insert_start_learning_event.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * This nested mapper is shared by every map call on the same Data.Mapper.
       */
      final Insert_start_learning_event.Mapper insert_start_learning_eventFieldMapper = new Insert_start_learning_event.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Insert_start_learning_event insert_start_learning_event = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_start_learning_event>() {
          @Override
          public Insert_start_learning_event read(ResponseReader reader) {
            return insert_start_learning_eventFieldMapper.map(reader);
          }
        });
        // Whatever the nested read returned, null included, is stored without further checks.
        return new Data(insert_start_learning_event);
      }
    }
  }

  /**
   * response of any mutation on the table "start_learning_event"
   */
  public static class Insert_start_learning_event {
    /**
     * Both fields are flagged non-optional (false), in line with the non-null accessors below.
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

    public Insert_start_learning_event(@Nonnull String __typename, int affected_rows) {
      // A reply whose __typename is null throws here, so a built object always has one.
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

    public static final class Mapper implements ResponseFieldMapper<Insert_start_learning_event> {
      @Override
      public Insert_start_learning_event map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Values are taken by index into $responseFields, 0 first and then 1.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_start_learning_event(__typename, affected_rows);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull List<Start_learning_event_insert_input> query_param;

    /**
     * Transient, so it is skipped by Java serialization; it holds one entry, query_param.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull List<Start_learning_event_insert_input> query_param) {
      this.query_param = query_param;
      // The list is always put, since a required list has no absent state.
      this.valueMap.put("query_param", query_param);
    }

    public @Nonnull List<Start_learning_event_insert_input> query_param() {
      return this.query_param;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The map is read-only from outside, but the list it holds stays the caller's own mutable
      // object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Rows are written in iteration order; for example, two rows produce a two-element
          // array.
          writer.writeList("query_param", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Start_learning_event_insert_input $item : query_param) {
                // A null row becomes a null entry at the same position instead of being dropped.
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
     * This field starts null, so build() throws unless query_param(...) was called first.
     */
    private @Nonnull List<Start_learning_event_insert_input> query_param;

    Builder() {
    }

    /**
     * the rows to be inserted
     */
    public Builder query_param(@Nonnull List<Start_learning_event_insert_input> query_param) {
      this.query_param = query_param;
      return this;
    }

    public InsertStartLearningEventMutation build() {
      // This fails with the message "query_param == null" before the constructor is reached.
      Utils.checkNotNull(query_param, "query_param == null");
      return new InsertStartLearningEventMutation(query_param);
    }
  }
}
