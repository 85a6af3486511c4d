/*
 * Declares nine shared form field keys, each built once from a fixed name string when the class
 * initializes, and exposes each through a static getter. The class is abstract and is never
 * instantiated. The getters and the public fields hand out the same key objects, so every caller
 * gets identical references.
 */
package address2;

import app.forms.FormFieldKey;

public abstract class AddressFormFields {

    public static final FormFieldKey firstName;
    public static final FormFieldKey lastName;
    public static final FormFieldKey phoneNumber;
    public static final FormFieldKey addressLine;
    public static final FormFieldKey postalCode;
    public static final FormFieldKey city;
    public static final FormFieldKey companyName;
    public static final FormFieldKey ic;
    public static final FormFieldKey icDph;

    static {
        // The static block runs once, on first use of the class, before any field or getter can be
        // read, so no caller ever sees a null key; each key wraps the name string given here.
        firstName = new FormFieldKey("FirstName");
        lastName = new FormFieldKey("LastName");
        phoneNumber = new FormFieldKey("PhoneNumber");
        addressLine = new FormFieldKey("AddressLine");
        postalCode = new FormFieldKey("PostalCode");
        city = new FormFieldKey("City");
        companyName = new FormFieldKey("CompanyName");
        ic = new FormFieldKey("Ic");
        icDph = new FormFieldKey("IcDph");
    }

    public static FormFieldKey getAddressLine() {
        return addressLine;
    }

    public static FormFieldKey getCity() {
        return city;
    }

    public static FormFieldKey getCompanyName() {
        return companyName;
    }

    public static FormFieldKey getFirstName() {
        return firstName;
    }

    public static FormFieldKey getIc() {
        return ic;
    }

    public static FormFieldKey getIcDph() {
        return icDph;
    }

    public static FormFieldKey getLastName() {
        return lastName;
    }

    public static FormFieldKey getPhoneNumber() {
        return phoneNumber;
    }

    public static FormFieldKey getPostalCode() {
        return postalCode;
    }
}
