/*
 * Jackson binds each row through the no-argument constructor and these mutable properties;
 * grade_title keeps its underscore because the property name is the JSON key.
 */
package com.selvetia.parent.ui.prernalakshya

/**
 * One row of assets/prerna_lakshaya.json, read with Jackson. A "title" row heads a subject and
 * carries its display name; an "lo" row is the learning outcome of one grade in that subject.
 * Fields a row does not use keep their defaults.
 */
class PrernaLakshyaItems {
    var type: String = ""
    var subject: String = ""
    var subjectName: String = ""
    var grade: Int = 0
    var grade_title: String = ""
    var title: String = ""
}
