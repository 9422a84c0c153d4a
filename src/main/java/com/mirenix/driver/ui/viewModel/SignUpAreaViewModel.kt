/*
 * Backs a sign-up step where the driver picks a country with radio buttons, a city from a spinner
 * whose items depend on that country, and a suburb. Choosing a country records its radio id, shows
 * or hides a free-text country field, resets the city to index 0 and reloads the city adapter. The
 * city setter switches between spinner and free-text city field by the selected item's text.
 * validate computes the error texts and, when all are clear, writes the city to driverSignUpModel
 * and emits on goToPhoneVehiclePublishSubject. driverSignUpModel must be assigned before suburb is
 * read or validate runs.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import com.mirenix.driver.R
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.ui.adapter.CityArrayAdapter
import com.mirenix.driver.utils.ValidationUtils
import io.reactivex.rxjava3.subjects.PublishSubject

class SignUpAreaViewModel constructor(appContext: Context) : BaseSignUpViewModel(appContext) {
    override var pipProgress = 2

    /**
     * Holds the checked radio id; null means no country yet, which validate reports as an error.
     */
    private var _countrySelected: Int? = null
    /**
     * Stays -1 until a country change or showCitySpinner sets it to 0.
     */
    private var _citySelected: Int = -1
    private var _countryOther: String? = null
    private var _cityOther: String? = null
    private var _countryError: String? = null
    private var _cityError: String? = null

    lateinit var driverSignUpModel: DriverSignUpModel

    /**
     * Receives 0 when showCitySpinner asks the view to open the spinner.
     */
    val openSpinnerPublishSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Receives the result of shouldShowCityWarning once validation passes.
     */
    val goToPhoneVehiclePublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var cityAdapter: CityArrayAdapter? = null

    val citySpinnerVisibility = ObservableInt(View.VISIBLE)
    val cityOtherVisibility = ObservableInt(View.GONE)
    val countryOtherVisibility = ObservableInt(View.GONE)

    fun countrySelect(): RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { group, checkedId ->
            _countrySelected = checkedId
            countryOtherVisibility.set(if (checkedId == R.id.other) View.VISIBLE else View.GONE)
            // The reset runs through the citySelected setter while the adapter still holds the
            // previous country's items, because updateCities is called afterwards.
            if (group != null) {
                citySelected = 0
            }
            notifyPropertyChanged(54)
            updateCities()
        }

    val countrySelected: Int?
        get() = _countrySelected

    var citySelected: Int
        @Bindable
        get() = _citySelected
        set(value) {
            _citySelected = value
            // Matching is by displayed text, so an item reading "Other" at any index shows the
            // free-text field; with no adapter the spinner stays visible.
            if (cityAdapter?.textOfSelected(citySelected) == "Other") {
                citySpinnerVisibility.set(View.GONE)
                cityOtherVisibility.set(View.VISIBLE)
            } else {
                citySpinnerVisibility.set(View.VISIBLE)
                cityOtherVisibility.set(View.GONE)
            }
            notifyChange()
        }

    var suburb: String?
        @Bindable
        get() = driverSignUpModel.suburb
        set(value) {
            driverSignUpModel.suburb = value
            notifyPropertyChanged(297)
        }

    @get:Bindable
    val countryError: String?
        get() = _countryError

    @get:Bindable("countryError")
    val countryErrorVisibility: Int
        get() = if (countryError == null) View.INVISIBLE else View.VISIBLE

    var countryOther: String?
        @Bindable
        get() = _countryOther
        set(value) {
            _countryOther = value
            notifyPropertyChanged(73)
        }

    var cityOther: String?
        @Bindable
        get() = _cityOther
        set(value) {
            _cityOther = value
            notifyPropertyChanged(53)
        }

    @get:Bindable
    val cityError: String?
        get() = _cityError

    @get:Bindable("cityError")
    val cityErrorVisibility: Int
        get() = if (cityError == null) View.GONE else View.VISIBLE

    /**
     * Recomputed whenever suburb notifies; a null suburb gives no error, so none shows before
     * validate runs.
     */
    @get:Bindable("suburb")
    val suburbError: String?
        get() {
            return suburb?.let {
                // The blank check wins; only a non-blank suburb is then checked against the 6 to
                // 50 limit.
                ValidationUtils.notBlank(suburb!!) ?: ValidationUtils.limit(suburb!!, 6, 50)
            }
        }

    override fun init() {
        //we don't need this really
    }

    fun validate() {
        hideKeyboardPublishSubject.onNext(0)
        // Turns an untouched null into "" through the setter, so the field is treated as empty.
        countryOther = countryOther ?: ""
        // Uses the typed city when "Other" is selected, else the spinner text; with no adapter
        // city is null and fails below.
        val city = cityAdapter?.let {
            if (it.textOfSelected(citySelected) == "Other") cityOther else it.textOfSelected(citySelected)
        }
        suburb = suburb ?: ""
        _countryError = when (_countrySelected) {
            R.id.other -> if (countryOther.isNullOrEmpty()) "Please select or enter a Country" else null
            null -> "Please select or enter a Country"
            else -> null
        }
        // Placeholder texts count as no city, so typing "Other" in the free-text field also fails.
        _cityError = when {
            city.isNullOrBlank() -> "Please select or enter a City"
            city == "Other" -> "Please select or enter a City"
            city == "Please Select City" -> "Please select or enter a City"
            else -> null
        }
        notifyChange()

        // The city is written and the event sent only when all three errors are null.
        if (countryError == null && cityError == null && suburbError == null) {
            driverSignUpModel.city = city
            goToPhoneVehiclePublishSubject.onNext(shouldShowCityWarning())
        }
    }

    private fun updateCities() {
        // A null or unlisted id loads the placeholder list.
        val cityResources = when (_countrySelected) {
            R.id.south_africa -> applicationContext.resources.getTextArray(R.array.south_africa_cities)
            R.id.other -> applicationContext.resources.getTextArray(R.array.other_cities)
            R.id.ghana -> applicationContext.resources.getTextArray(R.array.ghana_cities)
            R.id.namibia -> applicationContext.resources.getTextArray(R.array.namibia_cities)
            R.id.kenya -> applicationContext.resources.getTextArray(R.array.kenya_cities)
            else -> applicationContext.resources.getTextArray(R.array.please_select_city)
        }

        val cities = mutableListOf<String>()

        cityResources.forEach {
            cities.add(it.toString())
        }
        cityAdapter?.updateItems(cities)
    }

    fun showCitySpinner() {
        citySelected = 0
        notifyPropertyChanged(54)
        openSpinnerPublishSubject.onNext(0)
    }

    private fun shouldShowCityWarning(): Boolean {
        // Exact, case-sensitive match; a null city becomes "" and returns true.
        return when (driverSignUpModel.city ?: "") {
            "Accra", "Kumasi", "Takoradi", "Tema", "Cape Town", "Durban", "Johannesburg", "Nairobi" -> false
            else -> true
        }
    }
}
