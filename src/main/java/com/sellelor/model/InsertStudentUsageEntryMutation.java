/*
 * Builds a GraphQL mutation that inserts a list of student_install rows and reads back how many
 * rows were affected. The caller passes a non-null list, directly or through Builder, and it is
 * held in Variables. composeRequestBody sends the minified document together with the list written
 * by Variables.marshaller. The parse overloads all end in SimpleOperationResponseParser, which
 * uses Data.Mapper and then Insert_student_install.Mapper to turn the JSON response into Data.
 * Data and Insert_student_install are immutable value holders that build their toString and
 * hashCode lazily and then cache them.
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
import com.sellelor.model.type.Student_install_insert_input;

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

@SuppressWarnings({"WeakerAccess", "unused", "NullableProblems"})
public final class InsertStudentUsageEntryMutation implements Mutation<InsertStudentUsageEntryMutation.Data, InsertStudentUsageEntryMutation.Data, InsertStudentUsageEntryMutation.Variables> {
  public static final String OPERATION_ID = "e2b5c7320408f1efbaee6410ec93c721f11fd424569f9dc74291862df874f193";

  // Minified once, at class load. The declared type [student_install_insert_input!]! requires a
  // non-null list whose items are all non-null. The selection asks only for __typename and
  // affected_rows, which are the two fields Insert_student_install reads.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation insertStudentUsageEntry($query_param: [student_install_insert_input!]!) {\n"
        + "  insert_student_install(objects: $query_param) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "insertStudentUsageEntry";
    }
  };

  private final Variables variables;

  // A null list fails checkNotNull before anything is built. The list reference is stored as
  // given, so later changes to that list show up in the variables that get sent.
  public InsertStudentUsageEntryMutation(@Nonnull List<Student_install_insert_input> query_param) {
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
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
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
    // All other parse overloads funnel into this one; the parser reads the response envelope and
    // hands its data object to responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that byte input can reuse the stream-based parse path.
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
    // The flags turn off automatic persisted queries and keep the full query document in the body;
    // the three-argument overload lets callers choose both flags.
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Unique identifier of this operation, usable for persisted queries on the server.
   */
  @Nonnull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field passes its objects argument as a reference to the variable
     * query_param rather than as an inline value. The true flag marks the field as optional, which
     * is why Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_student_install", "insert_student_install", new UnmodifiableMapBuilder<String, Object>(1)
        .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query_param")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Insert_student_install insert_student_install;

    public Data(@Nullable Insert_student_install insert_student_install) {
      this.insert_student_install = insert_student_install;
    }

    /**
     * insert data into the table: "student_install"
     */
    public @Nullable Insert_student_install insert_student_install() {
      return this.insert_student_install;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the result object is missing, null is written for the field instead of a nested
          // marshaller.
          writer.writeObject($responseFields[0], insert_student_install != null ? insert_student_install.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and cached in a volatile field. Two threads may both build it, but
      // they produce the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "insert_student_install=" + insert_student_install
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.insert_student_install == null) ? (that.insert_student_install == null) : this.insert_student_install.equals(that.insert_student_install));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash starts at 1, is multiplied by 1000003, and is XORed with the field's hash. For
        // example, a null field gives 1 * 1000003 ^ 0 = 1000003. A separate flag records
        // memoization, because 0 is a valid hash.
        int h = 1;
        h *= 1000003;
        h ^= (insert_student_install == null) ? 0 : insert_student_install.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every map call.
       */
      final Insert_student_install.Mapper insert_student_installFieldMapper = new Insert_student_install.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader delegates to the nested mapper to build Insert_student_install from
        // the sub-object's reader.
        final Insert_student_install insert_student_install = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_student_install>() {
          @Override
          public Insert_student_install read(ResponseReader reader) {
            return insert_student_installFieldMapper.map(reader);
          }
        });
        return new Data(insert_student_install);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * response of any mutation on the table "student_install"
   */
  public static class Insert_student_install {
    /**
     * Both fields are declared non-optional (false), so a response without them cannot map into
     * this type.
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

    public Insert_student_install(@Nonnull String __typename, int affected_rows) {
      // A null __typename throws here, so every instance holds a non-null type name.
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_student_install{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insert_student_install) {
        Insert_student_install that = (Insert_student_install) o;
        return (this.__typename.equals(that.__typename))
         && (this.affected_rows == that.affected_rows);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR scheme as Data, applied to two fields. With typename hash t and
        // affected_rows 3, the result is ((1 * 1000003) ^ t) * 1000003 ^ 3, computed with int
        // overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_student_install> {
      @Override
      public Insert_student_install map(ResponseReader reader) {
        // Reads follow the same order and definitions as $responseFields, so the indexes 0 and 1
        // must stay in step with that array.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_student_install(__typename, affected_rows);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull List<Student_install_insert_input> query_param;

    /**
     * A LinkedHashMap keeps the variable's insertion order. valueMap() exposes it only through an
     * unmodifiable view, so callers cannot alter what gets sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull List<Student_install_insert_input> query_param) {
      this.query_param = query_param;
      this.valueMap.put("query_param", query_param);
    }

    public @Nonnull List<Student_install_insert_input> query_param() {
      return this.query_param;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("query_param", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each item writes itself through its own marshaller; a null element is written as a
              // null entry in the list.
              for (Student_install_insert_input $item : query_param) {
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
     * Starts out null, so build() rejects a Builder whose query_param setter was never called.
     */
    private @Nonnull List<Student_install_insert_input> query_param;

    Builder() {
    }

    /**
     * the rows to be inserted
     */
    public Builder query_param(@Nonnull List<Student_install_insert_input> query_param) {
      this.query_param = query_param;
      return this;
    }

    public InsertStudentUsageEntryMutation build() {
      // Checks the list before construction so the failure comes from build() itself; the
      // constructor repeats the same check.
      Utils.checkNotNull(query_param, "query_param == null");
      return new InsertStudentUsageEntryMutation(query_param);
    }
  }
}
