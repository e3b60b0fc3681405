/*
 * A ViewModel subclass with no constructor parameters, fields or methods.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.ViewModel

class HlHospitalViewodel(

) : ViewModel() {
}
