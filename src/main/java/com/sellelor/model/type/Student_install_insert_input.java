/*
 * Holds an insert payload of eight optional fields, each wrapped in an Apollo Input that records
 * whether the field was set, and turns it into GraphQL input variables. Callers fill a Builder and
 * call build(). The marshaller then writes only the fields marked defined, so unset fields are
 * left out of the request and fields set to null are sent as explicit nulls. Equality and hashing
 * both cover all eight wrappers.
 */
package com.sellelor.model.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class Student_install_insert_input implements InputType {
  /**
   * Never null in an instance made by Builder, because its fields start as Input.absent() and the
   * Input setters reject null; the accessors and the marshaller rely on this, since they
   * dereference without checks.
   */
  private final Input<String> block;

  private final Input<Integer> count;

  private final Input<Object> created_at;

  private final Input<String> default_role;

  private final Input<String> device_id;

  private final Input<String> district;

  private final Input<Integer> id;

  private final Input<Object> updated_at;

  /**
   * The transient flag and cached hash stay out of serialized form, and volatile lets a hash
   * cached by one thread be seen by others.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  Student_install_insert_input(Input<String> block, Input<Integer> count,
      Input<Object> created_at, Input<String> default_role, Input<String> device_id,
      Input<String> district, Input<Integer> id, Input<Object> updated_at) {
    this.block = block;
    this.count = count;
    this.created_at = created_at;
    this.default_role = default_role;
    this.device_id = device_id;
    this.district = district;
    this.id = id;
    this.updated_at = updated_at;
  }

  /**
   * Each accessor unwraps its Input and returns null both when the field is unset and when it was
   * set to null, so callers can't tell the two apart here.
   */
  public String block() {
    return this.block.value;
  }

  public Integer count() {
    return this.count.value;
  }

  public Object created_at() {
    return this.created_at.value;
  }

  public String default_role() {
    return this.default_role.value;
  }

  public String device_id() {
    return this.device_id.value;
  }

  public String district() {
    return this.district.value;
  }

  public Integer id() {
    return this.id.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (block.defined) {
          writer.writeString("block", block.value);
        }
        if (count.defined) {
          writer.writeInt("count", count.value);
        }
        // Timestamps go through writeCustom with CustomType.TIMESTAMPTZ so the adapter registered
        // for that type serializes the value; a null value is passed on as null.
        if (created_at.defined) {
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (default_role.defined) {
          writer.writeString("default_role", default_role.value);
        }
        if (device_id.defined) {
          writer.writeString("device_id", device_id.value);
        }
        if (district.defined) {
          writer.writeString("district", district.value);
        }
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once: h starts at 1, and for each field in declaration order it is multiplied by
    // 1000003 and XORed with that Input's hash, so after block h is 1000003 ^ block.hashCode();
    // reordering the steps changes every result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= block.hashCode();
      h *= 1000003;
      h ^= count.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= default_role.hashCode();
      h *= 1000003;
      h ^= device_id.hashCode();
      h *= 1000003;
      h ^= district.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag true also sees
      // the value; two threads may both compute, but they store the same number.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares the same eight wrappers that hashCode mixes, which keeps the hashes of equal
    // objects equal.
    if (o instanceof Student_install_insert_input) {
      Student_install_insert_input that = (Student_install_insert_input) o;
      return this.block.equals(that.block)
       && this.count.equals(that.count)
       && this.created_at.equals(that.created_at)
       && this.default_role.equals(that.default_role)
       && this.device_id.equals(that.device_id)
       && this.district.equals(that.district)
       && this.id.equals(that.id)
       && this.updated_at.equals(that.updated_at);
    }
    return false;
  }

  /**
   * Mutable and unsynchronized; a field never touched stays Input.absent() and is omitted when
   * marshalled.
   */
  public static final class Builder {
    private Input<String> block = Input.absent();

    private Input<Integer> count = Input.absent();

    private Input<Object> created_at = Input.absent();

    private Input<String> default_role = Input.absent();

    private Input<String> device_id = Input.absent();

    private Input<String> district = Input.absent();

    private Input<Integer> id = Input.absent();

    private Input<Object> updated_at = Input.absent();

    Builder() {
    }

    /**
     * The plain setters always mark the field defined, so passing null sends an explicit null
     * rather than omitting the field.
     */
    public Builder block(String block) {
      this.block = Input.fromNullable(block);
      return this;
    }

    public Builder count(Integer count) {
      this.count = Input.fromNullable(count);
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder default_role(String default_role) {
      this.default_role = Input.fromNullable(default_role);
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = Input.fromNullable(device_id);
      return this;
    }

    public Builder district(String district) {
      this.district = Input.fromNullable(district);
      return this;
    }

    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    /**
     * The Input setters take a ready wrapper, so Input.absent() unsets a field again; a null
     * wrapper makes Utils.checkNotNull throw NullPointerException.
     */
    public Builder blockInput(Input<String> block) {
      this.block = Utils.checkNotNull(block, "block == null");
      return this;
    }

    public Builder countInput(Input<Integer> count) {
      this.count = Utils.checkNotNull(count, "count == null");
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder default_roleInput(Input<String> default_role) {
      this.default_role = Utils.checkNotNull(default_role, "default_role == null");
      return this;
    }

    public Builder device_idInput(Input<String> device_id) {
      this.device_id = Utils.checkNotNull(device_id, "device_id == null");
      return this;
    }

    public Builder districtInput(Input<String> district) {
      this.district = Utils.checkNotNull(district, "district == null");
      return this;
    }

    public Builder idInput(Input<Integer> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Builder setters replace wrappers rather than change them, so later calls don't alter an
     * instance built earlier.
     */
    public Student_install_insert_input build() {
      return new Student_install_insert_input(block, count, created_at, default_role, device_id, district, id, updated_at);
    }
  }
}
