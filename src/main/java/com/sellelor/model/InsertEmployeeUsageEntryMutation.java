/*
 * Wraps one GraphQL mutation for the Apollo client. The Builder or the constructor collects three
 * Input values, Variables turns the defined ones into the request's variables, and
 * composeRequestBody sends them along with QUERY_DOCUMENT. On the way back, parse reads the reply
 * through Data.Mapper, which hands the nested object to Update_employees.Mapper. The inputs are
 * fixed once the mutation is built, and nothing is shared between instances apart from the static
 * constants.
 */
package com.sellelor.model;

import com.apollographql.apollo.api.Input;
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
import com.sellelor.model.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Operation wrapper for the insertEmployeeUsageEntry mutation. It records the device and the
 * registration date on the employees row whose erhms_code matches, and parses the
 * update_employees result into Data.
 */
@SuppressWarnings({"WeakerAccess", "unused", "NullableProblems"})
public final class InsertEmployeeUsageEntryMutation implements Mutation<InsertEmployeeUsageEntryMutation.Data, InsertEmployeeUsageEntryMutation.Data, InsertEmployeeUsageEntryMutation.Variables> {
  // SHA-256 of the minified QUERY_DOCUMENT; recompute it when the document changes.
  public static final String OPERATION_ID = "0fd699fdad91a83410cc1178e45da3049a2d78b25938f05a24aac74300ec9705";

  // Minified once, when the class loads; the request body carries exactly this string.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation insertEmployeeUsageEntry($erhms_code: String, $date_of_registration: date, $device_id: String) {\n"
        + "  update_employees(where: {erhms_code: {_eq: $erhms_code}}, _set: {date_of_registration: $date_of_registration, device_id: $device_id}) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  // Returns the same name as the one declared at the start of QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "insertEmployeeUsageEntry";
    }
  };

  // Built once in the constructor and returned unchanged by variables().
  private final Variables variables;

  // Each argument must be a non-null Input wrapper, but a wrapper may be absent or hold null.
  // Utils.checkNotNull throws a NullPointerException with the given message when a wrapper itself
  // is null.
  public InsertEmployeeUsageEntryMutation(@Nonnull Input<String> erhms_code,
      @Nonnull Input<Object> date_of_registration, @Nonnull Input<String> device_id) {
    Utils.checkNotNull(erhms_code, "erhms_code == null");
    Utils.checkNotNull(date_of_registration, "date_of_registration == null");
    Utils.checkNotNull(device_id, "device_id == null");
    variables = new Variables(erhms_code, date_of_registration, device_id);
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
    // A fresh mapper is returned on each call, so two parses never share mapper state.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The operation's data type and the type callers receive are both Data, so the value is passed
    // through unchanged.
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
    // Every parse overload ends here; the others only wrap bytes in an okio Buffer or supply the
    // default scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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
    // The flags request no automatic persisted query and include the full document, the same as
    // the no-argument overload.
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
    // Only this overload lets the caller turn on persisted queries or leave the document text out
    // of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Nonnull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Top-level reply holder; its only field is the update_employees object, which may be null.
  public static class Data implements Operation.Data {
    /**
     * The arguments repeat the where and _set clauses of QUERY_DOCUMENT, with each value naming a
     * variable, so the names here must match the document's variable names. The true flag marks
     * update_employees as optional, which matches the nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_employees", "update_employees", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("erhms_code", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "erhms_code")
            .build())
          .build())
        .build())
        .put("_set", new UnmodifiableMapBuilder<String, Object>(2)
          .put("date_of_registration", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "date_of_registration")
          .build())
          .put("device_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "device_id")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Update_employees update_employees;

    public Data(@Nullable Update_employees update_employees) {
      this.update_employees = update_employees;
    }

    /**
     * update data of the table: "employees"
     */
    public @Nullable Update_employees update_employees() {
      return this.update_employees;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null update_employees is written as a null object instead of calling a nested
          // marshaller.
          writer.writeObject($responseFields[0], update_employees != null ? update_employees.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final Update_employees.Mapper update_employeesFieldMapper = new Update_employees.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is built by the field mapper above, and Data accepts the result even
        // when it is null.
        final Update_employees update_employees = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_employees>() {
          @Override
          public Update_employees read(ResponseReader reader) {
            return update_employeesFieldMapper.map(reader);
          }
        });
        return new Data(update_employees);
      }
    }
  }

  /**
   * response of any mutation on the table "employees"
   */
  public static class Update_employees {
    /**
     * Both fields are flagged non-optional (false), which matches the non-null accessors below.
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

    public Update_employees(@Nonnull String __typename, int affected_rows) {
      // A reply without __typename throws here, so every Update_employees holds a non-null one.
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

    public static final class Mapper implements ResponseFieldMapper<Update_employees> {
      @Override
      public Update_employees map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fields are read by index into $responseFields, 0 for __typename and then 1 for
        // affected_rows.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_employees(__typename, affected_rows);
      }
    }
  }

  // Holds the three Input values exactly as given and keeps a name-to-value map of the defined
  // ones.
  public static final class Variables extends Operation.Variables {
    private final Input<String> erhms_code;

    private final Input<Object> date_of_registration;

    private final Input<String> device_id;

    /**
     * LinkedHashMap keeps insertion order, so with every input defined the keys run erhms_code,
     * date_of_registration, device_id. Being transient, the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> erhms_code, Input<Object> date_of_registration,
        Input<String> device_id) {
      this.erhms_code = erhms_code;
      this.date_of_registration = date_of_registration;
      this.device_id = device_id;
      // Absent inputs are left out of the variables; defined ones, null included, are sent.
      if (erhms_code.defined) {
        this.valueMap.put("erhms_code", erhms_code.value);
      }
      if (date_of_registration.defined) {
        this.valueMap.put("date_of_registration", date_of_registration.value);
      }
      if (device_id.defined) {
        this.valueMap.put("device_id", device_id.value);
      }
    }

    public Input<String> erhms_code() {
      return erhms_code;
    }

    public Input<Object> date_of_registration() {
      return date_of_registration;
    }

    public Input<String> device_id() {
      return device_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map can only be filled by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same defined inputs that valueMap holds. The date goes through writeCustom
          // with CustomType.DATE so the scalar adapters decide its wire form, while the two
          // strings are written as they are.
          if (erhms_code.defined) {
            writer.writeString("erhms_code", erhms_code.value);
          }
          if (date_of_registration.defined) {
            writer.writeCustom("date_of_registration", CustomType.DATE, date_of_registration.value);
          }
          if (device_id.defined) {
            writer.writeString("device_id", device_id.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * All three inputs start absent, so a field the caller never sets is left out of the request
     * entirely.
     */
    private Input<String> erhms_code = Input.absent();

    private Input<Object> date_of_registration = Input.absent();

    private Input<String> device_id = Input.absent();

    Builder() {
    }

    public Builder erhms_code(@Nullable String erhms_code) {
      // fromNullable marks the input defined even for null. For example,
      // builder().device_id("d1").erhms_code(null).build() yields the variables {erhms_code: null,
      // device_id: "d1"}, with date_of_registration left out.
      this.erhms_code = Input.fromNullable(erhms_code);
      return this;
    }

    public Builder date_of_registration(@Nullable Object date_of_registration) {
      // Any object is accepted here; its form on the wire is decided by the DATE scalar adapter
      // when the variables are marshalled.
      this.date_of_registration = Input.fromNullable(date_of_registration);
      return this;
    }

    public Builder device_id(@Nullable String device_id) {
      this.device_id = Input.fromNullable(device_id);
      return this;
    }

    public InsertEmployeeUsageEntryMutation build() {
      // The three Inputs go straight to the public constructor, whose null checks cannot fail from
      // here because every field starts as Input.absent().
      return new InsertEmployeeUsageEntryMutation(erhms_code, date_of_registration, device_id);
    }
  }
}
