/*
 * Declares a GraphQL query that looks up employees whose erhms_code equals a supplied variable,
 * and turns the JSON response into immutable Data and Employee objects. A caller builds the query
 * through Builder or the constructor, which wraps the code in Variables; Variables supplies both
 * the value map and the marshaller that writes the variable into the request body. Every parse
 * overload funnels into SimpleOperationResponseParser, which maps the response with Data.Mapper,
 * and Data.Mapper hands each list element to Employee.Mapper. The marshallers run the other way,
 * writing Data and each Employee back out through the same ResponseField tables used for reading.
 */
package com.sellelor.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class FindEmployeeQuery implements Query<FindEmployeeQuery.Data, FindEmployeeQuery.Data, FindEmployeeQuery.Variables> {
  /**
   * Returned by operationId; the request body composer uses it to identify the operation when
   * persisted queries are enabled, which the composeRequestBody overloads without flags do.
   */
  public static final String OPERATION_ID = "deff0be2d69fa571ec53d3a16aef7efa2c6d7486bcd3e18807176924d15651fb";

  /**
   * Minified once at class load; the mappers read fields through the ResponseField tables, not
   * through this text, so the selection set and Employee.$responseFields must be kept in step by
   * hand.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query findEmployee($erhms_code:String) {\n"
        + "  employees(where: {erhms_code: {_eq: $erhms_code}}) {\n"
        + "    __typename\n"
        + "    posting_school\n"
        + "    district\n"
        + "    erhms_code\n"
        + "    reporting_block_office\n"
        + "    employee_name\n"
        + "    posting_school\n"
        + "    designation\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "findEmployee";
    }
  };

  private final FindEmployeeQuery.Variables variables;

  /**
   * Input tells an unset code apart from an explicit null; the Input object itself must be
   * non-null, so pass Input.absent() to leave the variable out.
   */
  public FindEmployeeQuery(Input<String> erhms_code) {
    Utils.checkNotNull(erhms_code, "erhms_code == null");
    variables = new FindEmployeeQuery.Variables(erhms_code);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public FindEmployeeQuery.Variables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<FindEmployeeQuery.Data> responseFieldMapper() {
    return new FindEmployeeQuery.Data.Mapper();
  }

  @Override
  public FindEmployeeQuery.Data wrapData(FindEmployeeQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here; the parser hands the response's data object to the mapper from
   * responseFieldMapper and returns a Response wrapping that Data, which wrapData passes through
   * unchanged.
   */
  @Override public Response<FindEmployeeQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<FindEmployeeQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString form can reuse the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Response<FindEmployeeQuery.Data> parse(BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<FindEmployeeQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes withQueryDocument false and enableAutoPersistedQueries true, so by default the body
   * identifies the operation instead of carrying QUERY_DOCUMENT; the three-flag overload below
   * lets a caller include the text.
   */
  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(boolean withQueryDocument, boolean enableAutoPersistedQueries, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, enableAutoPersistedQueries,scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without either setter gives empty variables and a request
     * with no erhms_code.
     */
    private Input<String> erhms_code = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the input as defined even for null, so erhms_code(null) sends an explicit
     * null, which differs from never calling this setter.
     */
    public Builder erhms_code(String erhms_code) {
      this.erhms_code = Input.fromNullable(erhms_code);
      return this;
    }

    public Builder erhms_codeInput(Input<String> erhms_code) {
      this.erhms_code = Utils.checkNotNull(erhms_code, "erhms_code == null");
      return this;
    }

    public FindEmployeeQuery build() {
      return new FindEmployeeQuery(erhms_code);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> erhms_code;

    /**
     * Holds only inputs that are defined, in insertion order, and is exposed read-only through
     * valueMap.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> erhms_code) {
      this.erhms_code = erhms_code;
      // Example: Input.absent() leaves the map empty, while Input.fromNullable("X1") gives
      // {erhms_code=X1}, and fromNullable(null) gives {erhms_code=null}.
      if (erhms_code.defined) {
        this.valueMap.put("erhms_code", erhms_code.value);
      }
    }

    public Input<String> erhms_code() {
      return erhms_code;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the variables written into the
          // request always match valueMap.
          if (erhms_code.defined) {
            writer.writeString("erhms_code", erhms_code.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single employees list field; its arguments mirror the query's where clause,
     * with the _eq value recorded as a reference to the erhms_code variable rather than a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("employees", "employees", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("erhms_code", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "erhms_code")
          .build())
        .build())
      .build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed; if the reader yields a null list, the constructor's check
     * throws instead of building Data.
     */
    final List<FindEmployeeQuery.Employee> employees;

    /**
     * This cache and the two hash fields below are filled lazily; volatile makes the stored values
     * visible across threads, and two threads racing on the first call just compute the same
     * result twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<FindEmployeeQuery.Employee> employees) {
      this.employees = Utils.checkNotNull(employees, "employees == null");
    }

    public List<FindEmployeeQuery.Employee> employees() {
      return this.employees;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindEmployeeQuery.Data) {
        FindEmployeeQuery.Data that = (FindEmployeeQuery.Data) o;
        return this.employees.equals(that.employees);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example trace: h starts at 1 and the multiply makes it 1000003; for an empty employees
      // list, whose hashCode is 1, the XOR gives 1000002. $hashCode is stored before the flag, so
      // a thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= employees.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "employees=" + employees
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the employees field, delegating each element to that Employee's
          // own marshaller.
          writer.writeList($responseFields[0], employees, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Employee $item : (List<Employee>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<FindEmployeeQuery.Data> {
      /**
       * One Employee.Mapper is created per Data.Mapper and reused for every list element.
       */
      final FindEmployeeQuery.Employee.Mapper employeeFieldMapper = new FindEmployeeQuery.Employee.Mapper();

      @Override
      public FindEmployeeQuery.Data map(ResponseReader reader) {
        // For each element, readObject supplies a nested reader positioned on that element, and
        // the Employee mapper builds one Employee from it.
        final List<FindEmployeeQuery.Employee> employees = reader.readList($responseFields[0], new ResponseReader.ListReader<FindEmployeeQuery.Employee>() {
          @Override
          public FindEmployeeQuery.Employee read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FindEmployeeQuery.Employee>() {
              @Override
              public FindEmployeeQuery.Employee read(ResponseReader reader) {
                return employeeFieldMapper.map(reader);
              }
            });
          }
        });
        return new FindEmployeeQuery.Data(employees);
      }
    }
  }

  public static class Employee {
    /**
     * Indexes 0 to 6 of this array are used by position in the marshaller and Mapper below, so
     * reordering or inserting a field means updating all three together; every field is declared
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("posting_school", "posting_school", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("district", "district", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("erhms_code", "erhms_code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reporting_block_office", "reporting_block_office", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("employee_name", "employee_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("designation", "designation", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String posting_school;

    final String district;

    final String erhms_code;

    final String reporting_block_office;

    final String employee_name;

    final String designation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each field goes through a non-null check, so a response in which any of these strings is
     * null makes Mapper throw instead of yielding a partial Employee.
     */
    public Employee(String __typename, String posting_school, String district, String erhms_code,
        String reporting_block_office, String employee_name, String designation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.posting_school = Utils.checkNotNull(posting_school, "posting_school == null");
      this.district = Utils.checkNotNull(district, "district == null");
      this.erhms_code = Utils.checkNotNull(erhms_code, "erhms_code == null");
      this.reporting_block_office = Utils.checkNotNull(reporting_block_office, "reporting_block_office == null");
      this.employee_name = Utils.checkNotNull(employee_name, "employee_name == null");
      this.designation = Utils.checkNotNull(designation, "designation == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String posting_school() {
      return this.posting_school;
    }

    public String district() {
      return this.district;
    }

    public String erhms_code() {
      return this.erhms_code;
    }

    public String reporting_block_office() {
      return this.reporting_block_office;
    }

    public String employee_name() {
      return this.employee_name;
    }

    public String designation() {
      return this.designation;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindEmployeeQuery.Employee) {
        FindEmployeeQuery.Employee that = (FindEmployeeQuery.Employee) o;
        // Compares all seven strings, __typename included; because the constructor rejects nulls,
        // each equals call always has a receiver.
        return this.__typename.equals(that.__typename)
         && this.posting_school.equals(that.posting_school)
         && this.district.equals(that.district)
         && this.erhms_code.equals(that.erhms_code)
         && this.reporting_block_office.equals(that.reporting_block_office)
         && this.employee_name.equals(that.employee_name)
         && this.designation.equals(that.designation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode, one multiply and XOR per field in declaration order; int
        // overflow in the multiplies simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= posting_school.hashCode();
        h *= 1000003;
        h ^= district.hashCode();
        h *= 1000003;
        h ^= erhms_code.hashCode();
        h *= 1000003;
        h ^= reporting_block_office.hashCode();
        h *= 1000003;
        h ^= employee_name.hashCode();
        h *= 1000003;
        h ^= designation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from all seven fields and then returned from the cache on later calls.
        $toString = "Employee{"
          + "__typename=" + __typename + ", "
          + "posting_school=" + posting_school + ", "
          + "district=" + district + ", "
          + "erhms_code=" + erhms_code + ", "
          + "reporting_block_office=" + reporting_block_office + ", "
          + "employee_name=" + employee_name + ", "
          + "designation=" + designation
          + "}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same index order the Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], posting_school);
          writer.writeString($responseFields[2], district);
          writer.writeString($responseFields[3], erhms_code);
          writer.writeString($responseFields[4], reporting_block_office);
          writer.writeString($responseFields[5], employee_name);
          writer.writeString($responseFields[6], designation);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<FindEmployeeQuery.Employee> {
      @Override
      public FindEmployeeQuery.Employee map(ResponseReader reader) {
        // Reads each field by its position in $responseFields; every value goes straight to the
        // constructor, whose null checks decide whether mapping succeeds.
        final String __typename = reader.readString($responseFields[0]);
        final String posting_school = reader.readString($responseFields[1]);
        final String district = reader.readString($responseFields[2]);
        final String erhms_code = reader.readString($responseFields[3]);
        final String reporting_block_office = reader.readString($responseFields[4]);
        final String employee_name = reader.readString($responseFields[5]);
        final String designation = reader.readString($responseFields[6]);
        return new FindEmployeeQuery.Employee(__typename, posting_school, district, erhms_code, reporting_block_office, employee_name, designation);
      }
    }
  }
}
