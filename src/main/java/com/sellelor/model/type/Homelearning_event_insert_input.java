/*
 * Holds the values for one insert of a Homelearning_event record as an Apollo GraphQL input object
 * and turns them into request variables. Callers get a Builder from builder(), set any of the 54
 * fields either as plain values or as ready-made Input wrappers, then call build(), which passes
 * every wrapper to the package-private constructor. Once built, the object does not change apart
 * from a lazily cached hash code. Its accessors unwrap the stored values, while marshaller() walks
 * the fields in declaration order and writes only those whose Input is marked defined. equals and
 * hashCode compare and mix the Input wrappers themselves, so two instances match only when
 * Input.equals agrees for every field.
 */
package com.sellelor.model.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Every field of this class is an Input wrapper, so each field records both a value and whether it
 * was supplied at all. That flag, not the value, decides whether marshaller() emits the field.
 * Implementing InputType is what lets an Apollo operation accept an instance as a variable and
 * call marshaller() when the request body is written.
 */
public final class Homelearning_event_insert_input implements InputType {
  /**
   * All the fields below are final and are never null when built through Builder: every Builder
   * slot starts as Input.absent(), and the setters replace a slot only with a non-null Input. The
   * accessors, marshal, hashCode and equals all dereference these fields without checking.
   */
  private final Input<Integer> actualGrade;

  /**
   * Declared as Object because the value is a custom scalar. marshal sends it with writeCustom
   * tagged CustomType.TIMESTAMPTZ, so the stored value must be something the writer can handle for
   * that scalar type.
   */
  private final Input<Object> created_at;

  private final Input<Integer> currentGrade;

  private final Input<String> default_role;

  private final Input<String> deviceId;

  private final Input<String> erhms_code;

  /**
   * Grade 1 fields come in pairs of correct_words and time for trials 1 to 5, with no score field.
   * Grades 2 and 3 add a score per trial but stop at trial 4, and grades 4 and 5 carry only
   * scores. Marshal, hashCode, equals, the constructor and Builder all repeat this same set, so
   * adding or removing a trial field means changing each of them.
   */
  private final Input<Integer> grade1_trial1_correct_words;

  private final Input<Integer> grade1_trial1_time;

  private final Input<Integer> grade1_trial2_correct_words;

  private final Input<Integer> grade1_trial2_time;

  private final Input<Integer> grade1_trial3_correct_words;

  private final Input<Integer> grade1_trial3_time;

  private final Input<Integer> grade1_trial4_correct_words;

  private final Input<Integer> grade1_trial4_time;

  private final Input<Integer> grade1_trial5_correct_words;

  private final Input<Integer> grade1_trial5_time;

  /**
   * Grade 2 fields: trials 1 to 4, each with correct_words, score and time in that order, the same
   * order marshal and the Builder use.
   */
  private final Input<Integer> grade2_trial1_correct_words;

  private final Input<Integer> grade2_trial1_score;

  private final Input<Integer> grade2_trial1_time;

  private final Input<Integer> grade2_trial2_correct_words;

  private final Input<Integer> grade2_trial2_score;

  private final Input<Integer> grade2_trial2_time;

  private final Input<Integer> grade2_trial3_correct_words;

  private final Input<Integer> grade2_trial3_score;

  private final Input<Integer> grade2_trial3_time;

  private final Input<Integer> grade2_trial4_correct_words;

  private final Input<Integer> grade2_trial4_score;

  private final Input<Integer> grade2_trial4_time;

  /**
   * Grade 3 mirrors grade 2 exactly: four trials, each with correct_words, score and time.
   */
  private final Input<Integer> grade3_trial1_correct_words;

  private final Input<Integer> grade3_trial1_score;

  private final Input<Integer> grade3_trial1_time;

  private final Input<Integer> grade3_trial2_correct_words;

  private final Input<Integer> grade3_trial2_score;

  private final Input<Integer> grade3_trial2_time;

  private final Input<Integer> grade3_trial3_correct_words;

  private final Input<Integer> grade3_trial3_score;

  private final Input<Integer> grade3_trial3_time;

  private final Input<Integer> grade3_trial4_correct_words;

  private final Input<Integer> grade3_trial4_score;

  private final Input<Integer> grade3_trial4_time;

  /**
   * From grade 4 on there is one score field per trial and no correct_words or time fields.
   */
  private final Input<Integer> grade4_trial1_score;

  private final Input<Integer> grade4_trial2_score;

  private final Input<Integer> grade4_trial3_score;

  private final Input<Integer> grade4_trial4_score;

  private final Input<Integer> grade5_trial1_score;

  private final Input<Integer> grade5_trial2_score;

  private final Input<Integer> grade5_trial3_score;

  private final Input<Integer> grade5_trial4_score;

  /**
   * Set through the Builder like any other field, so id is written only when defined. Leaving it
   * absent omits it from the insert payload entirely rather than sending null.
   */
  private final Input<Integer> id;

  /**
   * Boolean wrapper rather than a primitive, so an explicit null can be stored and later passed to
   * writeBoolean.
   */
  private final Input<Boolean> isAssessmentComplete;

  private final Input<Boolean> isUserTeacher;

  /**
   * Unlike created_at and updated_at, marshal tags push_time with CustomType.TIMESTAMP rather than
   * TIMESTAMPTZ, so this field goes through the conversion for a different scalar type than the
   * other two Object fields.
   */
  private final Input<Object> push_time;

  private final Input<String> subject;

  /**
   * Second timestamp-with-time-zone field, marshalled the same way as created_at.
   */
  private final Input<Object> updated_at;

  /**
   * Cached result of hashCode. transient keeps it out of Java serialization, and volatile makes a
   * write by one thread visible to others. It is meaningful only once $hashCodeMemoized is true;
   * before that it holds 0.
   */
  private transient volatile int $hashCode;

  /**
   * Set to true only after $hashCode has been written, which is what makes reading $hashCode
   * correct once this flag is seen as true.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside the package creates instances through Builder. The arguments
   * must arrive in exactly this order: many share the type Input<Integer>, so swapping two in a
   * call would compile and silently put one trial's number under another field's name. No argument
   * is checked for null here; a null Input would surface later as a NullPointerException from an
   * accessor, marshal, hashCode or equals.
   */
  Homelearning_event_insert_input(Input<Integer> actualGrade, Input<Object> created_at,
      Input<Integer> currentGrade, Input<String> default_role, Input<String> deviceId,
      Input<String> erhms_code, Input<Integer> grade1_trial1_correct_words,
      Input<Integer> grade1_trial1_time, Input<Integer> grade1_trial2_correct_words,
      Input<Integer> grade1_trial2_time, Input<Integer> grade1_trial3_correct_words,
      Input<Integer> grade1_trial3_time, Input<Integer> grade1_trial4_correct_words,
      Input<Integer> grade1_trial4_time, Input<Integer> grade1_trial5_correct_words,
      Input<Integer> grade1_trial5_time, Input<Integer> grade2_trial1_correct_words,
      Input<Integer> grade2_trial1_score, Input<Integer> grade2_trial1_time,
      Input<Integer> grade2_trial2_correct_words, Input<Integer> grade2_trial2_score,
      Input<Integer> grade2_trial2_time, Input<Integer> grade2_trial3_correct_words,
      Input<Integer> grade2_trial3_score, Input<Integer> grade2_trial3_time,
      Input<Integer> grade2_trial4_correct_words, Input<Integer> grade2_trial4_score,
      Input<Integer> grade2_trial4_time, Input<Integer> grade3_trial1_correct_words,
      Input<Integer> grade3_trial1_score, Input<Integer> grade3_trial1_time,
      Input<Integer> grade3_trial2_correct_words, Input<Integer> grade3_trial2_score,
      Input<Integer> grade3_trial2_time, Input<Integer> grade3_trial3_correct_words,
      Input<Integer> grade3_trial3_score, Input<Integer> grade3_trial3_time,
      Input<Integer> grade3_trial4_correct_words, Input<Integer> grade3_trial4_score,
      Input<Integer> grade3_trial4_time, Input<Integer> grade4_trial1_score,
      Input<Integer> grade4_trial2_score, Input<Integer> grade4_trial3_score,
      Input<Integer> grade4_trial4_score, Input<Integer> grade5_trial1_score,
      Input<Integer> grade5_trial2_score, Input<Integer> grade5_trial3_score,
      Input<Integer> grade5_trial4_score, Input<Integer> id, Input<Boolean> isAssessmentComplete,
      Input<Boolean> isUserTeacher, Input<Object> push_time, Input<String> subject,
      Input<Object> updated_at) {
    // Stores the wrappers by reference. Builder setters replace their slot rather than altering
    // the Input in it, so later Builder calls cannot change an instance that has already been
    // built.
    this.actualGrade = actualGrade;
    this.created_at = created_at;
    this.currentGrade = currentGrade;
    this.default_role = default_role;
    this.deviceId = deviceId;
    this.erhms_code = erhms_code;
    this.grade1_trial1_correct_words = grade1_trial1_correct_words;
    this.grade1_trial1_time = grade1_trial1_time;
    this.grade1_trial2_correct_words = grade1_trial2_correct_words;
    this.grade1_trial2_time = grade1_trial2_time;
    this.grade1_trial3_correct_words = grade1_trial3_correct_words;
    this.grade1_trial3_time = grade1_trial3_time;
    this.grade1_trial4_correct_words = grade1_trial4_correct_words;
    this.grade1_trial4_time = grade1_trial4_time;
    this.grade1_trial5_correct_words = grade1_trial5_correct_words;
    this.grade1_trial5_time = grade1_trial5_time;
    this.grade2_trial1_correct_words = grade2_trial1_correct_words;
    this.grade2_trial1_score = grade2_trial1_score;
    this.grade2_trial1_time = grade2_trial1_time;
    this.grade2_trial2_correct_words = grade2_trial2_correct_words;
    this.grade2_trial2_score = grade2_trial2_score;
    this.grade2_trial2_time = grade2_trial2_time;
    this.grade2_trial3_correct_words = grade2_trial3_correct_words;
    this.grade2_trial3_score = grade2_trial3_score;
    this.grade2_trial3_time = grade2_trial3_time;
    this.grade2_trial4_correct_words = grade2_trial4_correct_words;
    this.grade2_trial4_score = grade2_trial4_score;
    this.grade2_trial4_time = grade2_trial4_time;
    this.grade3_trial1_correct_words = grade3_trial1_correct_words;
    this.grade3_trial1_score = grade3_trial1_score;
    this.grade3_trial1_time = grade3_trial1_time;
    this.grade3_trial2_correct_words = grade3_trial2_correct_words;
    this.grade3_trial2_score = grade3_trial2_score;
    this.grade3_trial2_time = grade3_trial2_time;
    this.grade3_trial3_correct_words = grade3_trial3_correct_words;
    this.grade3_trial3_score = grade3_trial3_score;
    this.grade3_trial3_time = grade3_trial3_time;
    this.grade3_trial4_correct_words = grade3_trial4_correct_words;
    this.grade3_trial4_score = grade3_trial4_score;
    this.grade3_trial4_time = grade3_trial4_time;
    this.grade4_trial1_score = grade4_trial1_score;
    this.grade4_trial2_score = grade4_trial2_score;
    this.grade4_trial3_score = grade4_trial3_score;
    this.grade4_trial4_score = grade4_trial4_score;
    this.grade5_trial1_score = grade5_trial1_score;
    this.grade5_trial2_score = grade5_trial2_score;
    this.grade5_trial3_score = grade5_trial3_score;
    this.grade5_trial4_score = grade5_trial4_score;
    this.id = id;
    this.isAssessmentComplete = isAssessmentComplete;
    this.isUserTeacher = isUserTeacher;
    this.push_time = push_time;
    this.subject = subject;
    this.updated_at = updated_at;
  }

  /**
   * Returns the unwrapped value. It is null both when the field was never set (absent) and when it
   * was set to null explicitly; to tell the two apart, check the Input's defined flag, as marshal
   * does. Unboxing the result to int throws a NullPointerException in either null case.
   */
  public Integer actualGrade() {
    return this.actualGrade.value;
  }

  /**
   * Returns the custom-scalar value exactly as it was given to the Builder, with no conversion.
   * Conversion to a wire value happens only in marshal, through writeCustom.
   */
  public Object created_at() {
    return this.created_at.value;
  }

  public Integer currentGrade() {
    return this.currentGrade.value;
  }

  public String default_role() {
    return this.default_role.value;
  }

  public String deviceId() {
    return this.deviceId.value;
  }

  public String erhms_code() {
    return this.erhms_code.value;
  }

  /**
   * The grade and trial accessors from here down all follow the same pattern. Each returns its
   * field's raw Integer or null, and none of them checks the number's range.
   */
  public Integer grade1_trial1_correct_words() {
    return this.grade1_trial1_correct_words.value;
  }

  public Integer grade1_trial1_time() {
    return this.grade1_trial1_time.value;
  }

  public Integer grade1_trial2_correct_words() {
    return this.grade1_trial2_correct_words.value;
  }

  public Integer grade1_trial2_time() {
    return this.grade1_trial2_time.value;
  }

  public Integer grade1_trial3_correct_words() {
    return this.grade1_trial3_correct_words.value;
  }

  public Integer grade1_trial3_time() {
    return this.grade1_trial3_time.value;
  }

  public Integer grade1_trial4_correct_words() {
    return this.grade1_trial4_correct_words.value;
  }

  public Integer grade1_trial4_time() {
    return this.grade1_trial4_time.value;
  }

  public Integer grade1_trial5_correct_words() {
    return this.grade1_trial5_correct_words.value;
  }

  public Integer grade1_trial5_time() {
    return this.grade1_trial5_time.value;
  }

  public Integer grade2_trial1_correct_words() {
    return this.grade2_trial1_correct_words.value;
  }

  public Integer grade2_trial1_score() {
    return this.grade2_trial1_score.value;
  }

  public Integer grade2_trial1_time() {
    return this.grade2_trial1_time.value;
  }

  public Integer grade2_trial2_correct_words() {
    return this.grade2_trial2_correct_words.value;
  }

  public Integer grade2_trial2_score() {
    return this.grade2_trial2_score.value;
  }

  public Integer grade2_trial2_time() {
    return this.grade2_trial2_time.value;
  }

  public Integer grade2_trial3_correct_words() {
    return this.grade2_trial3_correct_words.value;
  }

  public Integer grade2_trial3_score() {
    return this.grade2_trial3_score.value;
  }

  public Integer grade2_trial3_time() {
    return this.grade2_trial3_time.value;
  }

  public Integer grade2_trial4_correct_words() {
    return this.grade2_trial4_correct_words.value;
  }

  public Integer grade2_trial4_score() {
    return this.grade2_trial4_score.value;
  }

  public Integer grade2_trial4_time() {
    return this.grade2_trial4_time.value;
  }

  public Integer grade3_trial1_correct_words() {
    return this.grade3_trial1_correct_words.value;
  }

  public Integer grade3_trial1_score() {
    return this.grade3_trial1_score.value;
  }

  public Integer grade3_trial1_time() {
    return this.grade3_trial1_time.value;
  }

  public Integer grade3_trial2_correct_words() {
    return this.grade3_trial2_correct_words.value;
  }

  public Integer grade3_trial2_score() {
    return this.grade3_trial2_score.value;
  }

  public Integer grade3_trial2_time() {
    return this.grade3_trial2_time.value;
  }

  public Integer grade3_trial3_correct_words() {
    return this.grade3_trial3_correct_words.value;
  }

  public Integer grade3_trial3_score() {
    return this.grade3_trial3_score.value;
  }

  public Integer grade3_trial3_time() {
    return this.grade3_trial3_time.value;
  }

  public Integer grade3_trial4_correct_words() {
    return this.grade3_trial4_correct_words.value;
  }

  public Integer grade3_trial4_score() {
    return this.grade3_trial4_score.value;
  }

  public Integer grade3_trial4_time() {
    return this.grade3_trial4_time.value;
  }

  /**
   * Grade 4 and grade 5 accessors expose only scores, matching the fields declared for those
   * grades.
   */
  public Integer grade4_trial1_score() {
    return this.grade4_trial1_score.value;
  }

  public Integer grade4_trial2_score() {
    return this.grade4_trial2_score.value;
  }

  public Integer grade4_trial3_score() {
    return this.grade4_trial3_score.value;
  }

  public Integer grade4_trial4_score() {
    return this.grade4_trial4_score.value;
  }

  public Integer grade5_trial1_score() {
    return this.grade5_trial1_score.value;
  }

  public Integer grade5_trial2_score() {
    return this.grade5_trial2_score.value;
  }

  public Integer grade5_trial3_score() {
    return this.grade5_trial3_score.value;
  }

  public Integer grade5_trial4_score() {
    return this.grade5_trial4_score.value;
  }

  public Integer id() {
    return this.id.value;
  }

  /**
   * Returns a Boolean that may be null. Using the result directly in a condition unboxes it and
   * throws when no value, or an explicit null, was stored.
   */
  public Boolean isAssessmentComplete() {
    return this.isAssessmentComplete.value;
  }

  public Boolean isUserTeacher() {
    return this.isUserTeacher.value;
  }

  /**
   * Returns the raw push_time object. Its TIMESTAMP tagging applies only when marshal writes it,
   * not here.
   */
  public Object push_time() {
    return this.push_time.value;
  }

  public String subject() {
    return this.subject.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  /**
   * Entry point for construction: returns a fresh Builder whose 54 slots all start absent. Calling
   * build() at once therefore yields an instance whose marshal writes nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new anonymous marshaller on each call. It reads this instance's final fields when
   * marshal runs, so the output always reflects the values fixed at build time.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      // Writes fields in declaration order, one guarded block per field. Each block checks
      // defined, not value, so an absent field is skipped while a field set to null is still
      // passed to the writer with a null value. For example, builder().id(7).subject(null).build()
      // writes id with 7 and subject with null and nothing else. An IOException from the writer
      // propagates out of marshal after the earlier fields have already been passed to the writer.
      public void marshal(final InputFieldWriter writer) throws IOException {
        // The name sent is the string literal, not the Java field name. Renaming either one means
        // keeping the literal matching the name the receiving schema expects.
        if (actualGrade.defined) {
          writer.writeInt("actualGrade", actualGrade.value);
        }
        // Timestamp-with-time-zone scalar: writeCustom receives the CustomType constant together
        // with the raw Object, and the writer performs the conversion to a wire value.
        if (created_at.defined) {
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (currentGrade.defined) {
          writer.writeInt("currentGrade", currentGrade.value);
        }
        // Strings go through writeString. An empty string is a defined, non-null value and is
        // written as such; only absence skips the field.
        if (default_role.defined) {
          writer.writeString("default_role", default_role.value);
        }
        if (deviceId.defined) {
          writer.writeString("deviceId", deviceId.value);
        }
        if (erhms_code.defined) {
          writer.writeString("erhms_code", erhms_code.value);
        }
        // Grade 1 has trials 1 to 5 with correct_words and time only, so its blocks alternate
        // between those two names; there is no grade 1 score to write.
        if (grade1_trial1_correct_words.defined) {
          writer.writeInt("grade1_trial1_correct_words", grade1_trial1_correct_words.value);
        }
        if (grade1_trial1_time.defined) {
          writer.writeInt("grade1_trial1_time", grade1_trial1_time.value);
        }
        if (grade1_trial2_correct_words.defined) {
          writer.writeInt("grade1_trial2_correct_words", grade1_trial2_correct_words.value);
        }
        if (grade1_trial2_time.defined) {
          writer.writeInt("grade1_trial2_time", grade1_trial2_time.value);
        }
        if (grade1_trial3_correct_words.defined) {
          writer.writeInt("grade1_trial3_correct_words", grade1_trial3_correct_words.value);
        }
        if (grade1_trial3_time.defined) {
          writer.writeInt("grade1_trial3_time", grade1_trial3_time.value);
        }
        if (grade1_trial4_correct_words.defined) {
          writer.writeInt("grade1_trial4_correct_words", grade1_trial4_correct_words.value);
        }
        if (grade1_trial4_time.defined) {
          writer.writeInt("grade1_trial4_time", grade1_trial4_time.value);
        }
        if (grade1_trial5_correct_words.defined) {
          writer.writeInt("grade1_trial5_correct_words", grade1_trial5_correct_words.value);
        }
        if (grade1_trial5_time.defined) {
          writer.writeInt("grade1_trial5_time", grade1_trial5_time.value);
        }
        // From grade 2 on, each trial writes three fields in the order correct_words, score, time,
        // matching the field declarations.
        if (grade2_trial1_correct_words.defined) {
          writer.writeInt("grade2_trial1_correct_words", grade2_trial1_correct_words.value);
        }
        if (grade2_trial1_score.defined) {
          writer.writeInt("grade2_trial1_score", grade2_trial1_score.value);
        }
        if (grade2_trial1_time.defined) {
          writer.writeInt("grade2_trial1_time", grade2_trial1_time.value);
        }
        if (grade2_trial2_correct_words.defined) {
          writer.writeInt("grade2_trial2_correct_words", grade2_trial2_correct_words.value);
        }
        if (grade2_trial2_score.defined) {
          writer.writeInt("grade2_trial2_score", grade2_trial2_score.value);
        }
        if (grade2_trial2_time.defined) {
          writer.writeInt("grade2_trial2_time", grade2_trial2_time.value);
        }
        if (grade2_trial3_correct_words.defined) {
          writer.writeInt("grade2_trial3_correct_words", grade2_trial3_correct_words.value);
        }
        if (grade2_trial3_score.defined) {
          writer.writeInt("grade2_trial3_score", grade2_trial3_score.value);
        }
        if (grade2_trial3_time.defined) {
          writer.writeInt("grade2_trial3_time", grade2_trial3_time.value);
        }
        if (grade2_trial4_correct_words.defined) {
          writer.writeInt("grade2_trial4_correct_words", grade2_trial4_correct_words.value);
        }
        if (grade2_trial4_score.defined) {
          writer.writeInt("grade2_trial4_score", grade2_trial4_score.value);
        }
        if (grade2_trial4_time.defined) {
          writer.writeInt("grade2_trial4_time", grade2_trial4_time.value);
        }
        if (grade3_trial1_correct_words.defined) {
          writer.writeInt("grade3_trial1_correct_words", grade3_trial1_correct_words.value);
        }
        if (grade3_trial1_score.defined) {
          writer.writeInt("grade3_trial1_score", grade3_trial1_score.value);
        }
        if (grade3_trial1_time.defined) {
          writer.writeInt("grade3_trial1_time", grade3_trial1_time.value);
        }
        if (grade3_trial2_correct_words.defined) {
          writer.writeInt("grade3_trial2_correct_words", grade3_trial2_correct_words.value);
        }
        if (grade3_trial2_score.defined) {
          writer.writeInt("grade3_trial2_score", grade3_trial2_score.value);
        }
        if (grade3_trial2_time.defined) {
          writer.writeInt("grade3_trial2_time", grade3_trial2_time.value);
        }
        if (grade3_trial3_correct_words.defined) {
          writer.writeInt("grade3_trial3_correct_words", grade3_trial3_correct_words.value);
        }
        if (grade3_trial3_score.defined) {
          writer.writeInt("grade3_trial3_score", grade3_trial3_score.value);
        }
        if (grade3_trial3_time.defined) {
          writer.writeInt("grade3_trial3_time", grade3_trial3_time.value);
        }
        if (grade3_trial4_correct_words.defined) {
          writer.writeInt("grade3_trial4_correct_words", grade3_trial4_correct_words.value);
        }
        if (grade3_trial4_score.defined) {
          writer.writeInt("grade3_trial4_score", grade3_trial4_score.value);
        }
        if (grade3_trial4_time.defined) {
          writer.writeInt("grade3_trial4_time", grade3_trial4_time.value);
        }
        // Grades 4 and 5 send only a score per trial, for trials 1 to 4.
        if (grade4_trial1_score.defined) {
          writer.writeInt("grade4_trial1_score", grade4_trial1_score.value);
        }
        if (grade4_trial2_score.defined) {
          writer.writeInt("grade4_trial2_score", grade4_trial2_score.value);
        }
        if (grade4_trial3_score.defined) {
          writer.writeInt("grade4_trial3_score", grade4_trial3_score.value);
        }
        if (grade4_trial4_score.defined) {
          writer.writeInt("grade4_trial4_score", grade4_trial4_score.value);
        }
        if (grade5_trial1_score.defined) {
          writer.writeInt("grade5_trial1_score", grade5_trial1_score.value);
        }
        if (grade5_trial2_score.defined) {
          writer.writeInt("grade5_trial2_score", grade5_trial2_score.value);
        }
        if (grade5_trial3_score.defined) {
          writer.writeInt("grade5_trial3_score", grade5_trial3_score.value);
        }
        if (grade5_trial4_score.defined) {
          writer.writeInt("grade5_trial4_score", grade5_trial4_score.value);
        }
        // id is sent with writeInt like the counters above. When it is absent, the payload carries
        // no id field at all.
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        // The two Boolean flags go through writeBoolean. A flag set to null through the Builder is
        // still written, as null.
        if (isAssessmentComplete.defined) {
          writer.writeBoolean("isAssessmentComplete", isAssessmentComplete.value);
        }
        if (isUserTeacher.defined) {
          writer.writeBoolean("isUserTeacher", isUserTeacher.value);
        }
        // push_time is the only custom field tagged CustomType.TIMESTAMP; created_at and
        // updated_at use TIMESTAMPTZ.
        if (push_time.defined) {
          writer.writeCustom("push_time", CustomType.TIMESTAMP, push_time.value != null ? push_time.value : null);
        }
        if (subject.defined) {
          writer.writeString("subject", subject.value);
        }
        // This is the last field written. Any field added to the class also needs its own
        // defined-guarded block here, or it will never reach the request.
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
      }
    };
  }

  /**
   * Mixes all 54 Input fields with a multiply-then-xor scheme and caches the result. Caching is
   * sound because every field is final and is assigned once in the constructor.
   */
  @Override
  public int hashCode() {
    // Two threads may both see the flag false and both compute. Given that each Input returns the
    // same hash every time, both store the same value, so the race costs only duplicate work and
    // needs no lock.
    if (!$hashCodeMemoized) {
      // Worked start: h is 1, and multiplying by 1000003 gives 1000003. If actualGrade's hash were
      // 5, 1000003 xor 5 is 1000006, which is then multiplied by 1000003 before the next field.
      // Products past the int range wrap silently, which is normal for hash mixing and never
      // throws.
      int h = 1;
      h *= 1000003;
      // Multiplying before each xor makes the result depend on field order, so swapping two
      // fields' values, such as two trial times, usually changes the hash.
      h ^= actualGrade.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= currentGrade.hashCode();
      h *= 1000003;
      h ^= default_role.hashCode();
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= erhms_code.hashCode();
      h *= 1000003;
      h ^= grade1_trial1_correct_words.hashCode();
      h *= 1000003;
      h ^= grade1_trial1_time.hashCode();
      h *= 1000003;
      h ^= grade1_trial2_correct_words.hashCode();
      h *= 1000003;
      h ^= grade1_trial2_time.hashCode();
      h *= 1000003;
      h ^= grade1_trial3_correct_words.hashCode();
      h *= 1000003;
      h ^= grade1_trial3_time.hashCode();
      h *= 1000003;
      h ^= grade1_trial4_correct_words.hashCode();
      h *= 1000003;
      h ^= grade1_trial4_time.hashCode();
      h *= 1000003;
      h ^= grade1_trial5_correct_words.hashCode();
      h *= 1000003;
      h ^= grade1_trial5_time.hashCode();
      h *= 1000003;
      h ^= grade2_trial1_correct_words.hashCode();
      h *= 1000003;
      h ^= grade2_trial1_score.hashCode();
      h *= 1000003;
      h ^= grade2_trial1_time.hashCode();
      h *= 1000003;
      h ^= grade2_trial2_correct_words.hashCode();
      h *= 1000003;
      h ^= grade2_trial2_score.hashCode();
      h *= 1000003;
      h ^= grade2_trial2_time.hashCode();
      h *= 1000003;
      h ^= grade2_trial3_correct_words.hashCode();
      h *= 1000003;
      h ^= grade2_trial3_score.hashCode();
      h *= 1000003;
      h ^= grade2_trial3_time.hashCode();
      h *= 1000003;
      h ^= grade2_trial4_correct_words.hashCode();
      h *= 1000003;
      h ^= grade2_trial4_score.hashCode();
      h *= 1000003;
      h ^= grade2_trial4_time.hashCode();
      h *= 1000003;
      h ^= grade3_trial1_correct_words.hashCode();
      h *= 1000003;
      h ^= grade3_trial1_score.hashCode();
      h *= 1000003;
      h ^= grade3_trial1_time.hashCode();
      h *= 1000003;
      h ^= grade3_trial2_correct_words.hashCode();
      h *= 1000003;
      h ^= grade3_trial2_score.hashCode();
      h *= 1000003;
      h ^= grade3_trial2_time.hashCode();
      h *= 1000003;
      h ^= grade3_trial3_correct_words.hashCode();
      h *= 1000003;
      h ^= grade3_trial3_score.hashCode();
      h *= 1000003;
      h ^= grade3_trial3_time.hashCode();
      h *= 1000003;
      h ^= grade3_trial4_correct_words.hashCode();
      h *= 1000003;
      h ^= grade3_trial4_score.hashCode();
      h *= 1000003;
      h ^= grade3_trial4_time.hashCode();
      h *= 1000003;
      h ^= grade4_trial1_score.hashCode();
      h *= 1000003;
      h ^= grade4_trial2_score.hashCode();
      h *= 1000003;
      h ^= grade4_trial3_score.hashCode();
      h *= 1000003;
      h ^= grade4_trial4_score.hashCode();
      h *= 1000003;
      h ^= grade5_trial1_score.hashCode();
      h *= 1000003;
      h ^= grade5_trial2_score.hashCode();
      h *= 1000003;
      h ^= grade5_trial3_score.hashCode();
      h *= 1000003;
      h ^= grade5_trial4_score.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= isAssessmentComplete.hashCode();
      h *= 1000003;
      h ^= isUserTeacher.hashCode();
      h *= 1000003;
      h ^= push_time.hashCode();
      h *= 1000003;
      h ^= subject.hashCode();
      h *= 1000003;
      // This must cover no field that equals ignores, or two equal objects could hash differently.
      // It currently mixes exactly the fields equals compares, in the same order.
      h ^= updated_at.hashCode();
      // The value is stored before the flag is set. With both fields volatile, a thread that reads
      // the flag as true is guaranteed to see this value; the reverse order could let such a
      // thread return 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Every call after the first returns the cached value without touching the fields.
    return $hashCode;
  }

  /**
   * Two instances are equal only when every one of the 54 Input fields is equal by Input.equals.
   * The cached hash fields take no part in the comparison.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check skips 54 comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false. Because the class is
    // final, no subclass can make equals asymmetric.
    if (o instanceof Homelearning_event_insert_input) {
      Homelearning_event_insert_input that = (Homelearning_event_insert_input) o;
      // && stops at the first differing field, so unequal objects usually return after a few
      // comparisons. The field order matches hashCode.
      return this.actualGrade.equals(that.actualGrade)
       && this.created_at.equals(that.created_at)
       && this.currentGrade.equals(that.currentGrade)
       && this.default_role.equals(that.default_role)
       && this.deviceId.equals(that.deviceId)
       && this.erhms_code.equals(that.erhms_code)
       && this.grade1_trial1_correct_words.equals(that.grade1_trial1_correct_words)
       && this.grade1_trial1_time.equals(that.grade1_trial1_time)
       && this.grade1_trial2_correct_words.equals(that.grade1_trial2_correct_words)
       && this.grade1_trial2_time.equals(that.grade1_trial2_time)
       && this.grade1_trial3_correct_words.equals(that.grade1_trial3_correct_words)
       && this.grade1_trial3_time.equals(that.grade1_trial3_time)
       && this.grade1_trial4_correct_words.equals(that.grade1_trial4_correct_words)
       && this.grade1_trial4_time.equals(that.grade1_trial4_time)
       && this.grade1_trial5_correct_words.equals(that.grade1_trial5_correct_words)
       && this.grade1_trial5_time.equals(that.grade1_trial5_time)
       && this.grade2_trial1_correct_words.equals(that.grade2_trial1_correct_words)
       && this.grade2_trial1_score.equals(that.grade2_trial1_score)
       && this.grade2_trial1_time.equals(that.grade2_trial1_time)
       && this.grade2_trial2_correct_words.equals(that.grade2_trial2_correct_words)
       && this.grade2_trial2_score.equals(that.grade2_trial2_score)
       && this.grade2_trial2_time.equals(that.grade2_trial2_time)
       && this.grade2_trial3_correct_words.equals(that.grade2_trial3_correct_words)
       && this.grade2_trial3_score.equals(that.grade2_trial3_score)
       && this.grade2_trial3_time.equals(that.grade2_trial3_time)
       && this.grade2_trial4_correct_words.equals(that.grade2_trial4_correct_words)
       && this.grade2_trial4_score.equals(that.grade2_trial4_score)
       && this.grade2_trial4_time.equals(that.grade2_trial4_time)
       && this.grade3_trial1_correct_words.equals(that.grade3_trial1_correct_words)
       && this.grade3_trial1_score.equals(that.grade3_trial1_score)
       && this.grade3_trial1_time.equals(that.grade3_trial1_time)
       && this.grade3_trial2_correct_words.equals(that.grade3_trial2_correct_words)
       && this.grade3_trial2_score.equals(that.grade3_trial2_score)
       && this.grade3_trial2_time.equals(that.grade3_trial2_time)
       && this.grade3_trial3_correct_words.equals(that.grade3_trial3_correct_words)
       && this.grade3_trial3_score.equals(that.grade3_trial3_score)
       && this.grade3_trial3_time.equals(that.grade3_trial3_time)
       && this.grade3_trial4_correct_words.equals(that.grade3_trial4_correct_words)
       && this.grade3_trial4_score.equals(that.grade3_trial4_score)
       && this.grade3_trial4_time.equals(that.grade3_trial4_time)
       && this.grade4_trial1_score.equals(that.grade4_trial1_score)
       && this.grade4_trial2_score.equals(that.grade4_trial2_score)
       && this.grade4_trial3_score.equals(that.grade4_trial3_score)
       && this.grade4_trial4_score.equals(that.grade4_trial4_score)
       && this.grade5_trial1_score.equals(that.grade5_trial1_score)
       && this.grade5_trial2_score.equals(that.grade5_trial2_score)
       && this.grade5_trial3_score.equals(that.grade5_trial3_score)
       && this.grade5_trial4_score.equals(that.grade5_trial4_score)
       && this.id.equals(that.id)
       && this.isAssessmentComplete.equals(that.isAssessmentComplete)
       && this.isUserTeacher.equals(that.isUserTeacher)
       && this.push_time.equals(that.push_time)
       && this.subject.equals(that.subject)
       && this.updated_at.equals(that.updated_at);
    }
    // Reached for null and for any object of another type.
    return false;
  }

  /**
   * Accumulates the 54 fields and can be reused. build() hands the current slot references to a
   * new instance, and later setter calls only replace slots, so instances built earlier stay
   * unchanged. The Builder has no synchronization, so concurrent setter calls from several threads
   * would need outside coordination.
   */
  public static final class Builder {
    /**
     * Every slot starts as Input.absent(), never null. This is what lets the constructor and
     * marshal dereference fields without checks, and it is why a field the caller never touches is
     * left out of the marshalled output.
     */
    private Input<Integer> actualGrade = Input.absent();

    private Input<Object> created_at = Input.absent();

    private Input<Integer> currentGrade = Input.absent();

    private Input<String> default_role = Input.absent();

    private Input<String> deviceId = Input.absent();

    private Input<String> erhms_code = Input.absent();

    private Input<Integer> grade1_trial1_correct_words = Input.absent();

    private Input<Integer> grade1_trial1_time = Input.absent();

    private Input<Integer> grade1_trial2_correct_words = Input.absent();

    private Input<Integer> grade1_trial2_time = Input.absent();

    private Input<Integer> grade1_trial3_correct_words = Input.absent();

    private Input<Integer> grade1_trial3_time = Input.absent();

    private Input<Integer> grade1_trial4_correct_words = Input.absent();

    private Input<Integer> grade1_trial4_time = Input.absent();

    private Input<Integer> grade1_trial5_correct_words = Input.absent();

    private Input<Integer> grade1_trial5_time = Input.absent();

    private Input<Integer> grade2_trial1_correct_words = Input.absent();

    private Input<Integer> grade2_trial1_score = Input.absent();

    private Input<Integer> grade2_trial1_time = Input.absent();

    private Input<Integer> grade2_trial2_correct_words = Input.absent();

    private Input<Integer> grade2_trial2_score = Input.absent();

    private Input<Integer> grade2_trial2_time = Input.absent();

    private Input<Integer> grade2_trial3_correct_words = Input.absent();

    private Input<Integer> grade2_trial3_score = Input.absent();

    private Input<Integer> grade2_trial3_time = Input.absent();

    private Input<Integer> grade2_trial4_correct_words = Input.absent();

    private Input<Integer> grade2_trial4_score = Input.absent();

    private Input<Integer> grade2_trial4_time = Input.absent();

    private Input<Integer> grade3_trial1_correct_words = Input.absent();

    private Input<Integer> grade3_trial1_score = Input.absent();

    private Input<Integer> grade3_trial1_time = Input.absent();

    private Input<Integer> grade3_trial2_correct_words = Input.absent();

    private Input<Integer> grade3_trial2_score = Input.absent();

    private Input<Integer> grade3_trial2_time = Input.absent();

    private Input<Integer> grade3_trial3_correct_words = Input.absent();

    private Input<Integer> grade3_trial3_score = Input.absent();

    private Input<Integer> grade3_trial3_time = Input.absent();

    private Input<Integer> grade3_trial4_correct_words = Input.absent();

    private Input<Integer> grade3_trial4_score = Input.absent();

    private Input<Integer> grade3_trial4_time = Input.absent();

    private Input<Integer> grade4_trial1_score = Input.absent();

    private Input<Integer> grade4_trial2_score = Input.absent();

    private Input<Integer> grade4_trial3_score = Input.absent();

    private Input<Integer> grade4_trial4_score = Input.absent();

    private Input<Integer> grade5_trial1_score = Input.absent();

    private Input<Integer> grade5_trial2_score = Input.absent();

    private Input<Integer> grade5_trial3_score = Input.absent();

    private Input<Integer> grade5_trial4_score = Input.absent();

    private Input<Integer> id = Input.absent();

    private Input<Boolean> isAssessmentComplete = Input.absent();

    private Input<Boolean> isUserTeacher = Input.absent();

    private Input<Object> push_time = Input.absent();

    private Input<String> subject = Input.absent();

    private Input<Object> updated_at = Input.absent();

    /**
     * Package-private; code outside the package gets a Builder through builder().
     */
    Builder() {
    }

    /**
     * Plain-value setters wrap the argument with Input.fromNullable, which marks the field defined
     * even for null. So actualGrade(null) sends actualGrade as null, while not calling the setter
     * leaves the field out. Each setter returns this so calls can be chained, and a second call
     * for the same field overwrites the first.
     */
    public Builder actualGrade(Integer actualGrade) {
      this.actualGrade = Input.fromNullable(actualGrade);
      return this;
    }

    /**
     * Accepts any Object for the timestamp scalar; no type check happens here, and the value is
     * passed unchanged to writeCustom when marshal runs.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder currentGrade(Integer currentGrade) {
      this.currentGrade = Input.fromNullable(currentGrade);
      return this;
    }

    public Builder default_role(String default_role) {
      this.default_role = Input.fromNullable(default_role);
      return this;
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    public Builder erhms_code(String erhms_code) {
      this.erhms_code = Input.fromNullable(erhms_code);
      return this;
    }

    /**
     * The grade and trial setters below each replace one slot. They do not check that values are
     * non-negative or within any range.
     */
    public Builder grade1_trial1_correct_words(Integer grade1_trial1_correct_words) {
      this.grade1_trial1_correct_words = Input.fromNullable(grade1_trial1_correct_words);
      return this;
    }

    public Builder grade1_trial1_time(Integer grade1_trial1_time) {
      this.grade1_trial1_time = Input.fromNullable(grade1_trial1_time);
      return this;
    }

    public Builder grade1_trial2_correct_words(Integer grade1_trial2_correct_words) {
      this.grade1_trial2_correct_words = Input.fromNullable(grade1_trial2_correct_words);
      return this;
    }

    public Builder grade1_trial2_time(Integer grade1_trial2_time) {
      this.grade1_trial2_time = Input.fromNullable(grade1_trial2_time);
      return this;
    }

    public Builder grade1_trial3_correct_words(Integer grade1_trial3_correct_words) {
      this.grade1_trial3_correct_words = Input.fromNullable(grade1_trial3_correct_words);
      return this;
    }

    public Builder grade1_trial3_time(Integer grade1_trial3_time) {
      this.grade1_trial3_time = Input.fromNullable(grade1_trial3_time);
      return this;
    }

    public Builder grade1_trial4_correct_words(Integer grade1_trial4_correct_words) {
      this.grade1_trial4_correct_words = Input.fromNullable(grade1_trial4_correct_words);
      return this;
    }

    public Builder grade1_trial4_time(Integer grade1_trial4_time) {
      this.grade1_trial4_time = Input.fromNullable(grade1_trial4_time);
      return this;
    }

    public Builder grade1_trial5_correct_words(Integer grade1_trial5_correct_words) {
      this.grade1_trial5_correct_words = Input.fromNullable(grade1_trial5_correct_words);
      return this;
    }

    public Builder grade1_trial5_time(Integer grade1_trial5_time) {
      this.grade1_trial5_time = Input.fromNullable(grade1_trial5_time);
      return this;
    }

    public Builder grade2_trial1_correct_words(Integer grade2_trial1_correct_words) {
      this.grade2_trial1_correct_words = Input.fromNullable(grade2_trial1_correct_words);
      return this;
    }

    public Builder grade2_trial1_score(Integer grade2_trial1_score) {
      this.grade2_trial1_score = Input.fromNullable(grade2_trial1_score);
      return this;
    }

    public Builder grade2_trial1_time(Integer grade2_trial1_time) {
      this.grade2_trial1_time = Input.fromNullable(grade2_trial1_time);
      return this;
    }

    public Builder grade2_trial2_correct_words(Integer grade2_trial2_correct_words) {
      this.grade2_trial2_correct_words = Input.fromNullable(grade2_trial2_correct_words);
      return this;
    }

    public Builder grade2_trial2_score(Integer grade2_trial2_score) {
      this.grade2_trial2_score = Input.fromNullable(grade2_trial2_score);
      return this;
    }

    public Builder grade2_trial2_time(Integer grade2_trial2_time) {
      this.grade2_trial2_time = Input.fromNullable(grade2_trial2_time);
      return this;
    }

    public Builder grade2_trial3_correct_words(Integer grade2_trial3_correct_words) {
      this.grade2_trial3_correct_words = Input.fromNullable(grade2_trial3_correct_words);
      return this;
    }

    public Builder grade2_trial3_score(Integer grade2_trial3_score) {
      this.grade2_trial3_score = Input.fromNullable(grade2_trial3_score);
      return this;
    }

    public Builder grade2_trial3_time(Integer grade2_trial3_time) {
      this.grade2_trial3_time = Input.fromNullable(grade2_trial3_time);
      return this;
    }

    public Builder grade2_trial4_correct_words(Integer grade2_trial4_correct_words) {
      this.grade2_trial4_correct_words = Input.fromNullable(grade2_trial4_correct_words);
      return this;
    }

    public Builder grade2_trial4_score(Integer grade2_trial4_score) {
      this.grade2_trial4_score = Input.fromNullable(grade2_trial4_score);
      return this;
    }

    public Builder grade2_trial4_time(Integer grade2_trial4_time) {
      this.grade2_trial4_time = Input.fromNullable(grade2_trial4_time);
      return this;
    }

    public Builder grade3_trial1_correct_words(Integer grade3_trial1_correct_words) {
      this.grade3_trial1_correct_words = Input.fromNullable(grade3_trial1_correct_words);
      return this;
    }

    public Builder grade3_trial1_score(Integer grade3_trial1_score) {
      this.grade3_trial1_score = Input.fromNullable(grade3_trial1_score);
      return this;
    }

    public Builder grade3_trial1_time(Integer grade3_trial1_time) {
      this.grade3_trial1_time = Input.fromNullable(grade3_trial1_time);
      return this;
    }

    public Builder grade3_trial2_correct_words(Integer grade3_trial2_correct_words) {
      this.grade3_trial2_correct_words = Input.fromNullable(grade3_trial2_correct_words);
      return this;
    }

    public Builder grade3_trial2_score(Integer grade3_trial2_score) {
      this.grade3_trial2_score = Input.fromNullable(grade3_trial2_score);
      return this;
    }

    public Builder grade3_trial2_time(Integer grade3_trial2_time) {
      this.grade3_trial2_time = Input.fromNullable(grade3_trial2_time);
      return this;
    }

    public Builder grade3_trial3_correct_words(Integer grade3_trial3_correct_words) {
      this.grade3_trial3_correct_words = Input.fromNullable(grade3_trial3_correct_words);
      return this;
    }

    public Builder grade3_trial3_score(Integer grade3_trial3_score) {
      this.grade3_trial3_score = Input.fromNullable(grade3_trial3_score);
      return this;
    }

    public Builder grade3_trial3_time(Integer grade3_trial3_time) {
      this.grade3_trial3_time = Input.fromNullable(grade3_trial3_time);
      return this;
    }

    public Builder grade3_trial4_correct_words(Integer grade3_trial4_correct_words) {
      this.grade3_trial4_correct_words = Input.fromNullable(grade3_trial4_correct_words);
      return this;
    }

    public Builder grade3_trial4_score(Integer grade3_trial4_score) {
      this.grade3_trial4_score = Input.fromNullable(grade3_trial4_score);
      return this;
    }

    public Builder grade3_trial4_time(Integer grade3_trial4_time) {
      this.grade3_trial4_time = Input.fromNullable(grade3_trial4_time);
      return this;
    }

    public Builder grade4_trial1_score(Integer grade4_trial1_score) {
      this.grade4_trial1_score = Input.fromNullable(grade4_trial1_score);
      return this;
    }

    public Builder grade4_trial2_score(Integer grade4_trial2_score) {
      this.grade4_trial2_score = Input.fromNullable(grade4_trial2_score);
      return this;
    }

    public Builder grade4_trial3_score(Integer grade4_trial3_score) {
      this.grade4_trial3_score = Input.fromNullable(grade4_trial3_score);
      return this;
    }

    public Builder grade4_trial4_score(Integer grade4_trial4_score) {
      this.grade4_trial4_score = Input.fromNullable(grade4_trial4_score);
      return this;
    }

    public Builder grade5_trial1_score(Integer grade5_trial1_score) {
      this.grade5_trial1_score = Input.fromNullable(grade5_trial1_score);
      return this;
    }

    public Builder grade5_trial2_score(Integer grade5_trial2_score) {
      this.grade5_trial2_score = Input.fromNullable(grade5_trial2_score);
      return this;
    }

    public Builder grade5_trial3_score(Integer grade5_trial3_score) {
      this.grade5_trial3_score = Input.fromNullable(grade5_trial3_score);
      return this;
    }

    public Builder grade5_trial4_score(Integer grade5_trial4_score) {
      this.grade5_trial4_score = Input.fromNullable(grade5_trial4_score);
      return this;
    }

    /**
     * id(null) marks id as defined with a null value, which is not the same as leaving id unset.
     */
    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * As with the Integer setters, passing null here still defines the flag, so marshal writes it
     * as null.
     */
    public Builder isAssessmentComplete(Boolean isAssessmentComplete) {
      this.isAssessmentComplete = Input.fromNullable(isAssessmentComplete);
      return this;
    }

    public Builder isUserTeacher(Boolean isUserTeacher) {
      this.isUserTeacher = Input.fromNullable(isUserTeacher);
      return this;
    }

    /**
     * Like created_at and updated_at, push_time takes a raw Object; marshal later tags it with
     * CustomType.TIMESTAMP.
     */
    public Builder push_time(Object push_time) {
      this.push_time = Input.fromNullable(push_time);
      return this;
    }

    public Builder subject(String subject) {
      this.subject = Input.fromNullable(subject);
      return this;
    }

    /**
     * This is the last plain-value setter. Everything from here to build() is the Input-taking
     * variant of the same fields.
     */
    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    /**
     * Input-taking setters store the caller's wrapper as is. Passing Input.absent() resets a field
     * to omitted, and passing Input.fromNullable(null) sets an explicit null. A null wrapper is
     * rejected at once by Utils.checkNotNull with the message shown, which keeps the never-null
     * rule that the constructor and marshal depend on.
     */
    public Builder actualGradeInput(Input<Integer> actualGrade) {
      this.actualGrade = Utils.<Input<Integer>>checkNotNull(actualGrade, "actualGrade == null");
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.<Input<Object>>checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder currentGradeInput(Input<Integer> currentGrade) {
      this.currentGrade = Utils.<Input<Integer>>checkNotNull(currentGrade, "currentGrade == null");
      return this;
    }

    public Builder default_roleInput(Input<String> default_role) {
      this.default_role = Utils.<Input<String>>checkNotNull(default_role, "default_role == null");
      return this;
    }

    public Builder deviceIdInput(Input<String> deviceId) {
      this.deviceId = Utils.<Input<String>>checkNotNull(deviceId, "deviceId == null");
      return this;
    }

    public Builder erhms_codeInput(Input<String> erhms_code) {
      this.erhms_code = Utils.<Input<String>>checkNotNull(erhms_code, "erhms_code == null");
      return this;
    }

    /**
     * Every grade and trial field follows the same pattern: reject a null wrapper, otherwise store
     * it and return this.
     */
    public Builder grade1_trial1_correct_wordsInput(Input<Integer> grade1_trial1_correct_words) {
      this.grade1_trial1_correct_words = Utils.<Input<Integer>>checkNotNull(grade1_trial1_correct_words, "grade1_trial1_correct_words == null");
      return this;
    }

    public Builder grade1_trial1_timeInput(Input<Integer> grade1_trial1_time) {
      this.grade1_trial1_time = Utils.<Input<Integer>>checkNotNull(grade1_trial1_time, "grade1_trial1_time == null");
      return this;
    }

    public Builder grade1_trial2_correct_wordsInput(Input<Integer> grade1_trial2_correct_words) {
      this.grade1_trial2_correct_words = Utils.<Input<Integer>>checkNotNull(grade1_trial2_correct_words, "grade1_trial2_correct_words == null");
      return this;
    }

    public Builder grade1_trial2_timeInput(Input<Integer> grade1_trial2_time) {
      this.grade1_trial2_time = Utils.<Input<Integer>>checkNotNull(grade1_trial2_time, "grade1_trial2_time == null");
      return this;
    }

    public Builder grade1_trial3_correct_wordsInput(Input<Integer> grade1_trial3_correct_words) {
      this.grade1_trial3_correct_words = Utils.<Input<Integer>>checkNotNull(grade1_trial3_correct_words, "grade1_trial3_correct_words == null");
      return this;
    }

    public Builder grade1_trial3_timeInput(Input<Integer> grade1_trial3_time) {
      this.grade1_trial3_time = Utils.<Input<Integer>>checkNotNull(grade1_trial3_time, "grade1_trial3_time == null");
      return this;
    }

    public Builder grade1_trial4_correct_wordsInput(Input<Integer> grade1_trial4_correct_words) {
      this.grade1_trial4_correct_words = Utils.<Input<Integer>>checkNotNull(grade1_trial4_correct_words, "grade1_trial4_correct_words == null");
      return this;
    }

    public Builder grade1_trial4_timeInput(Input<Integer> grade1_trial4_time) {
      this.grade1_trial4_time = Utils.<Input<Integer>>checkNotNull(grade1_trial4_time, "grade1_trial4_time == null");
      return this;
    }

    public Builder grade1_trial5_correct_wordsInput(Input<Integer> grade1_trial5_correct_words) {
      this.grade1_trial5_correct_words = Utils.<Input<Integer>>checkNotNull(grade1_trial5_correct_words, "grade1_trial5_correct_words == null");
      return this;
    }

    public Builder grade1_trial5_timeInput(Input<Integer> grade1_trial5_time) {
      this.grade1_trial5_time = Utils.<Input<Integer>>checkNotNull(grade1_trial5_time, "grade1_trial5_time == null");
      return this;
    }

    public Builder grade2_trial1_correct_wordsInput(Input<Integer> grade2_trial1_correct_words) {
      this.grade2_trial1_correct_words = Utils.<Input<Integer>>checkNotNull(grade2_trial1_correct_words, "grade2_trial1_correct_words == null");
      return this;
    }

    public Builder grade2_trial1_scoreInput(Input<Integer> grade2_trial1_score) {
      this.grade2_trial1_score = Utils.<Input<Integer>>checkNotNull(grade2_trial1_score, "grade2_trial1_score == null");
      return this;
    }

    public Builder grade2_trial1_timeInput(Input<Integer> grade2_trial1_time) {
      this.grade2_trial1_time = Utils.<Input<Integer>>checkNotNull(grade2_trial1_time, "grade2_trial1_time == null");
      return this;
    }

    public Builder grade2_trial2_correct_wordsInput(Input<Integer> grade2_trial2_correct_words) {
      this.grade2_trial2_correct_words = Utils.<Input<Integer>>checkNotNull(grade2_trial2_correct_words, "grade2_trial2_correct_words == null");
      return this;
    }

    public Builder grade2_trial2_scoreInput(Input<Integer> grade2_trial2_score) {
      this.grade2_trial2_score = Utils.<Input<Integer>>checkNotNull(grade2_trial2_score, "grade2_trial2_score == null");
      return this;
    }

    public Builder grade2_trial2_timeInput(Input<Integer> grade2_trial2_time) {
      this.grade2_trial2_time = Utils.<Input<Integer>>checkNotNull(grade2_trial2_time, "grade2_trial2_time == null");
      return this;
    }

    public Builder grade2_trial3_correct_wordsInput(Input<Integer> grade2_trial3_correct_words) {
      this.grade2_trial3_correct_words = Utils.<Input<Integer>>checkNotNull(grade2_trial3_correct_words, "grade2_trial3_correct_words == null");
      return this;
    }

    public Builder grade2_trial3_scoreInput(Input<Integer> grade2_trial3_score) {
      this.grade2_trial3_score = Utils.<Input<Integer>>checkNotNull(grade2_trial3_score, "grade2_trial3_score == null");
      return this;
    }

    public Builder grade2_trial3_timeInput(Input<Integer> grade2_trial3_time) {
      this.grade2_trial3_time = Utils.<Input<Integer>>checkNotNull(grade2_trial3_time, "grade2_trial3_time == null");
      return this;
    }

    public Builder grade2_trial4_correct_wordsInput(Input<Integer> grade2_trial4_correct_words) {
      this.grade2_trial4_correct_words = Utils.<Input<Integer>>checkNotNull(grade2_trial4_correct_words, "grade2_trial4_correct_words == null");
      return this;
    }

    public Builder grade2_trial4_scoreInput(Input<Integer> grade2_trial4_score) {
      this.grade2_trial4_score = Utils.<Input<Integer>>checkNotNull(grade2_trial4_score, "grade2_trial4_score == null");
      return this;
    }

    public Builder grade2_trial4_timeInput(Input<Integer> grade2_trial4_time) {
      this.grade2_trial4_time = Utils.<Input<Integer>>checkNotNull(grade2_trial4_time, "grade2_trial4_time == null");
      return this;
    }

    public Builder grade3_trial1_correct_wordsInput(Input<Integer> grade3_trial1_correct_words) {
      this.grade3_trial1_correct_words = Utils.<Input<Integer>>checkNotNull(grade3_trial1_correct_words, "grade3_trial1_correct_words == null");
      return this;
    }

    public Builder grade3_trial1_scoreInput(Input<Integer> grade3_trial1_score) {
      this.grade3_trial1_score = Utils.<Input<Integer>>checkNotNull(grade3_trial1_score, "grade3_trial1_score == null");
      return this;
    }

    public Builder grade3_trial1_timeInput(Input<Integer> grade3_trial1_time) {
      this.grade3_trial1_time = Utils.<Input<Integer>>checkNotNull(grade3_trial1_time, "grade3_trial1_time == null");
      return this;
    }

    public Builder grade3_trial2_correct_wordsInput(Input<Integer> grade3_trial2_correct_words) {
      this.grade3_trial2_correct_words = Utils.<Input<Integer>>checkNotNull(grade3_trial2_correct_words, "grade3_trial2_correct_words == null");
      return this;
    }

    public Builder grade3_trial2_scoreInput(Input<Integer> grade3_trial2_score) {
      this.grade3_trial2_score = Utils.<Input<Integer>>checkNotNull(grade3_trial2_score, "grade3_trial2_score == null");
      return this;
    }

    public Builder grade3_trial2_timeInput(Input<Integer> grade3_trial2_time) {
      this.grade3_trial2_time = Utils.<Input<Integer>>checkNotNull(grade3_trial2_time, "grade3_trial2_time == null");
      return this;
    }

    public Builder grade3_trial3_correct_wordsInput(Input<Integer> grade3_trial3_correct_words) {
      this.grade3_trial3_correct_words = Utils.<Input<Integer>>checkNotNull(grade3_trial3_correct_words, "grade3_trial3_correct_words == null");
      return this;
    }

    public Builder grade3_trial3_scoreInput(Input<Integer> grade3_trial3_score) {
      this.grade3_trial3_score = Utils.<Input<Integer>>checkNotNull(grade3_trial3_score, "grade3_trial3_score == null");
      return this;
    }

    public Builder grade3_trial3_timeInput(Input<Integer> grade3_trial3_time) {
      this.grade3_trial3_time = Utils.<Input<Integer>>checkNotNull(grade3_trial3_time, "grade3_trial3_time == null");
      return this;
    }

    public Builder grade3_trial4_correct_wordsInput(Input<Integer> grade3_trial4_correct_words) {
      this.grade3_trial4_correct_words = Utils.<Input<Integer>>checkNotNull(grade3_trial4_correct_words, "grade3_trial4_correct_words == null");
      return this;
    }

    public Builder grade3_trial4_scoreInput(Input<Integer> grade3_trial4_score) {
      this.grade3_trial4_score = Utils.<Input<Integer>>checkNotNull(grade3_trial4_score, "grade3_trial4_score == null");
      return this;
    }

    public Builder grade3_trial4_timeInput(Input<Integer> grade3_trial4_time) {
      this.grade3_trial4_time = Utils.<Input<Integer>>checkNotNull(grade3_trial4_time, "grade3_trial4_time == null");
      return this;
    }

    public Builder grade4_trial1_scoreInput(Input<Integer> grade4_trial1_score) {
      this.grade4_trial1_score = Utils.<Input<Integer>>checkNotNull(grade4_trial1_score, "grade4_trial1_score == null");
      return this;
    }

    public Builder grade4_trial2_scoreInput(Input<Integer> grade4_trial2_score) {
      this.grade4_trial2_score = Utils.<Input<Integer>>checkNotNull(grade4_trial2_score, "grade4_trial2_score == null");
      return this;
    }

    public Builder grade4_trial3_scoreInput(Input<Integer> grade4_trial3_score) {
      this.grade4_trial3_score = Utils.<Input<Integer>>checkNotNull(grade4_trial3_score, "grade4_trial3_score == null");
      return this;
    }

    public Builder grade4_trial4_scoreInput(Input<Integer> grade4_trial4_score) {
      this.grade4_trial4_score = Utils.<Input<Integer>>checkNotNull(grade4_trial4_score, "grade4_trial4_score == null");
      return this;
    }

    public Builder grade5_trial1_scoreInput(Input<Integer> grade5_trial1_score) {
      this.grade5_trial1_score = Utils.<Input<Integer>>checkNotNull(grade5_trial1_score, "grade5_trial1_score == null");
      return this;
    }

    public Builder grade5_trial2_scoreInput(Input<Integer> grade5_trial2_score) {
      this.grade5_trial2_score = Utils.<Input<Integer>>checkNotNull(grade5_trial2_score, "grade5_trial2_score == null");
      return this;
    }

    public Builder grade5_trial3_scoreInput(Input<Integer> grade5_trial3_score) {
      this.grade5_trial3_score = Utils.<Input<Integer>>checkNotNull(grade5_trial3_score, "grade5_trial3_score == null");
      return this;
    }

    public Builder grade5_trial4_scoreInput(Input<Integer> grade5_trial4_score) {
      this.grade5_trial4_score = Utils.<Input<Integer>>checkNotNull(grade5_trial4_score, "grade5_trial4_score == null");
      return this;
    }

    /**
     * idInput(Input.absent()) removes an id that was set earlier, which the plain id setter cannot
     * do, since any argument it receives marks id as defined.
     */
    public Builder idInput(Input<Integer> id) {
      this.id = Utils.<Input<Integer>>checkNotNull(id, "id == null");
      return this;
    }

    public Builder isAssessmentCompleteInput(Input<Boolean> isAssessmentComplete) {
      this.isAssessmentComplete = Utils.<Input<Boolean>>checkNotNull(isAssessmentComplete, "isAssessmentComplete == null");
      return this;
    }

    public Builder isUserTeacherInput(Input<Boolean> isUserTeacher) {
      this.isUserTeacher = Utils.<Input<Boolean>>checkNotNull(isUserTeacher, "isUserTeacher == null");
      return this;
    }

    public Builder push_timeInput(Input<Object> push_time) {
      this.push_time = Utils.<Input<Object>>checkNotNull(push_time, "push_time == null");
      return this;
    }

    public Builder subjectInput(Input<String> subject) {
      this.subject = Utils.<Input<String>>checkNotNull(subject, "subject == null");
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.<Input<Object>>checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Can be called more than once. Each call makes a new instance from the slots as they stand,
     * and instances built in turn share the same Input objects for any fields not changed in
     * between.
     */
    public Homelearning_event_insert_input build() {
      // Passes the slots in the exact order the constructor declares them. Because most are
      // Input<Integer>, an ordering mistake here would compile and misplace values, so any new
      // field must go at the same position in both lists.
      return new Homelearning_event_insert_input(actualGrade, created_at, currentGrade, default_role, deviceId, erhms_code, grade1_trial1_correct_words, grade1_trial1_time, grade1_trial2_correct_words, grade1_trial2_time, grade1_trial3_correct_words, grade1_trial3_time, grade1_trial4_correct_words, grade1_trial4_time, grade1_trial5_correct_words, grade1_trial5_time, grade2_trial1_correct_words, grade2_trial1_score, grade2_trial1_time, grade2_trial2_correct_words, grade2_trial2_score, grade2_trial2_time, grade2_trial3_correct_words, grade2_trial3_score, grade2_trial3_time, grade2_trial4_correct_words, grade2_trial4_score, grade2_trial4_time, grade3_trial1_correct_words, grade3_trial1_score, grade3_trial1_time, grade3_trial2_correct_words, grade3_trial2_score, grade3_trial2_time, grade3_trial3_correct_words, grade3_trial3_score, grade3_trial3_time, grade3_trial4_correct_words, grade3_trial4_score, grade3_trial4_time, grade4_trial1_score, grade4_trial2_score, grade4_trial3_score, grade4_trial4_score, grade5_trial1_score, grade5_trial2_score, grade5_trial3_score, grade5_trial4_score, id, isAssessmentComplete, isUserTeacher, push_time, subject, updated_at);
    }
  }
}
