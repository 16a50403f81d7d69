/*
 * Holds the fields of one start_learning_event row for insertion, as a GraphQL input object. Each
 * field is wrapped in Input, so a field that was never set (absent) is kept apart from one that
 * carries a value. Builder starts every field absent; the plain setters wrap their argument with
 * Input.fromNullable, and the ...Input setters take a ready Input so callers control this state
 * directly. marshaller writes only the fields marked defined, sending the three time fields as
 * custom scalars. Instances cannot be changed after build and cache their hash code.
 */
package com.sellelor.model.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({"NullableProblems", "WeakerAccess", "unused"})
public final class Start_learning_event_insert_input implements InputType {
  private final @Nonnull Input<Integer> actualGrade;

  private final @Nonnull Input<Object> created_at;

  private final @Nonnull Input<String> default_role;

  private final @Nonnull Input<String> deviceId;

  private final @Nonnull Input<String> erhms_code;

  private final @Nonnull Input<Integer> id;

  private final @Nonnull Input<Boolean> isUserTeacher;

  private final @Nonnull Input<Object> start_time;

  private final @Nonnull Input<String> subject;

  private final @Nonnull Input<Object> updated_at;

  // Package-private, so outside code gets instances only through Builder; the arguments are stored
  // without a null check because Builder keeps every field non-null.
  Start_learning_event_insert_input(@Nonnull Input<Integer> actualGrade,
      @Nonnull Input<Object> created_at, @Nonnull Input<String> default_role,
      @Nonnull Input<String> deviceId, @Nonnull Input<String> erhms_code, @Nonnull Input<Integer> id,
      @Nonnull Input<Boolean> isUserTeacher, @Nonnull Input<Object> start_time,
      @Nonnull Input<String> subject, @Nonnull Input<Object> updated_at) {
    this.actualGrade = actualGrade;
    this.created_at = created_at;
    this.default_role = default_role;
    this.deviceId = deviceId;
    this.erhms_code = erhms_code;
    this.id = id;
    this.isUserTeacher = isUserTeacher;
    this.start_time = start_time;
    this.subject = subject;
    this.updated_at = updated_at;
  }

  // Returns the wrapped value, which is null both for an absent field and for one whose Input
  // carries null; these accessors cannot tell the two apart.
  public @Nullable Integer actualGrade() {
    return this.actualGrade.value;
  }

  public @Nullable Object created_at() {
    return this.created_at.value;
  }

  public @Nullable String default_role() {
    return this.default_role.value;
  }

  public @Nullable String deviceId() {
    return this.deviceId.value;
  }

  public @Nullable String erhms_code() {
    return this.erhms_code.value;
  }

  public @Nullable Integer id() {
    return this.id.value;
  }

  public @Nullable Boolean isUserTeacher() {
    return this.isUserTeacher.value;
  }

  public @Nullable Object start_time() {
    return this.start_time.value;
  }

  public @Nullable String subject() {
    return this.subject.value;
  }

  public @Nullable Object updated_at() {
    return this.updated_at.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping fields that are not defined means an unset field is left out of the input
        // object entirely. A Builder with no setters called therefore produces an object that
        // writes no fields at all.
        if (actualGrade.defined) {
          writer.writeInt("actualGrade", actualGrade.value);
        }
        if (created_at.defined) {
          // created_at and updated_at go out as TIMESTAMPTZ, while start_time uses TIMESTAMP. The
          // value is passed as a raw Object for the writer to handle through the scalar type.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (default_role.defined) {
          writer.writeString("default_role", default_role.value);
        }
        if (deviceId.defined) {
          writer.writeString("deviceId", deviceId.value);
        }
        if (erhms_code.defined) {
          writer.writeString("erhms_code", erhms_code.value);
        }
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        if (isUserTeacher.defined) {
          writer.writeBoolean("isUserTeacher", isUserTeacher.value);
        }
        if (start_time.defined) {
          writer.writeCustom("start_time", CustomType.TIMESTAMP, start_time.value != null ? start_time.value : null);
        }
        if (subject.defined) {
          writer.writeString("subject", subject.value);
        }
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Combines the ten Inputs' own hashes in declaration order, multiplying by 1000003 before each
    // XOR. Because the fields are final, the result is computed once and cached behind the flag; 0
    // remains a usable hash value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= actualGrade.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= default_role.hashCode();
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= erhms_code.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= isUserTeacher.hashCode();
      h *= 1000003;
      h ^= start_time.hashCode();
      h *= 1000003;
      h ^= subject.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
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
    if (o instanceof Start_learning_event_insert_input) {
      Start_learning_event_insert_input that = (Start_learning_event_insert_input) o;
      // Two instances are equal only when all ten Input wrappers are equal pairwise, so equality
      // depends on how Input compares both the value and whether it is defined.
      return this.actualGrade.equals(that.actualGrade)
       && this.created_at.equals(that.created_at)
       && this.default_role.equals(that.default_role)
       && this.deviceId.equals(that.deviceId)
       && this.erhms_code.equals(that.erhms_code)
       && this.id.equals(that.id)
       && this.isUserTeacher.equals(that.isUserTeacher)
       && this.start_time.equals(that.start_time)
       && this.subject.equals(that.subject)
       && this.updated_at.equals(that.updated_at);
    }
    return false;
  }

  // Transient and volatile, so the cache is never serialized, and once a thread sets the flag,
  // other threads see the stored hash. A race may compute the same value twice.
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public static final class Builder {
    /**
     * Every field begins as Input.absent(), so whatever the caller never sets is omitted by
     * marshaller.
     */
    private @Nonnull Input<Integer> actualGrade = Input.absent();

    private @Nonnull Input<Object> created_at = Input.absent();

    private @Nonnull Input<String> default_role = Input.absent();

    private @Nonnull Input<String> deviceId = Input.absent();

    private @Nonnull Input<String> erhms_code = Input.absent();

    private @Nonnull Input<Integer> id = Input.absent();

    private @Nonnull Input<Boolean> isUserTeacher = Input.absent();

    private @Nonnull Input<Object> start_time = Input.absent();

    private @Nonnull Input<String> subject = Input.absent();

    private @Nonnull Input<Object> updated_at = Input.absent();

    Builder() {
    }

    /**
     * Overwrites any earlier value for the field; calling a setter twice keeps only the last
     * value.
     */
    public Builder actualGrade(@Nullable Integer actualGrade) {
      this.actualGrade = Input.fromNullable(actualGrade);
      return this;
    }

    public Builder created_at(@Nullable Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder default_role(@Nullable String default_role) {
      this.default_role = Input.fromNullable(default_role);
      return this;
    }

    public Builder deviceId(@Nullable String deviceId) {
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    public Builder erhms_code(@Nullable String erhms_code) {
      this.erhms_code = Input.fromNullable(erhms_code);
      return this;
    }

    public Builder id(@Nullable Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder isUserTeacher(@Nullable Boolean isUserTeacher) {
      this.isUserTeacher = Input.fromNullable(isUserTeacher);
      return this;
    }

    public Builder start_time(@Nullable Object start_time) {
      this.start_time = Input.fromNullable(start_time);
      return this;
    }

    public Builder subject(@Nullable String subject) {
      this.subject = Input.fromNullable(subject);
      return this;
    }

    public Builder updated_at(@Nullable Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder actualGradeInput(@Nonnull Input<Integer> actualGrade) {
      // The Input form rejects a null wrapper at once, because marshaller and hashCode dereference
      // each field without checks. Passing Input.absent() here turns a field back to unset.
      this.actualGrade = Utils.checkNotNull(actualGrade, "actualGrade == null");
      return this;
    }

    public Builder created_atInput(@Nonnull Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder default_roleInput(@Nonnull Input<String> default_role) {
      this.default_role = Utils.checkNotNull(default_role, "default_role == null");
      return this;
    }

    public Builder deviceIdInput(@Nonnull Input<String> deviceId) {
      this.deviceId = Utils.checkNotNull(deviceId, "deviceId == null");
      return this;
    }

    public Builder erhms_codeInput(@Nonnull Input<String> erhms_code) {
      this.erhms_code = Utils.checkNotNull(erhms_code, "erhms_code == null");
      return this;
    }

    public Builder idInput(@Nonnull Input<Integer> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder isUserTeacherInput(@Nonnull Input<Boolean> isUserTeacher) {
      this.isUserTeacher = Utils.checkNotNull(isUserTeacher, "isUserTeacher == null");
      return this;
    }

    public Builder start_timeInput(@Nonnull Input<Object> start_time) {
      this.start_time = Utils.checkNotNull(start_time, "start_time == null");
      return this;
    }

    public Builder subjectInput(@Nonnull Input<String> subject) {
      this.subject = Utils.checkNotNull(subject, "subject == null");
      return this;
    }

    public Builder updated_atInput(@Nonnull Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Start_learning_event_insert_input build() {
      // Passes the current Input objects by reference. Later setter calls replace the Builder's
      // fields, so they do not change an instance that was already built.
      return new Start_learning_event_insert_input(actualGrade, created_at, default_role, deviceId, erhms_code, id, isUserTeacher, start_time, subject, updated_at);
    }
  }
}
