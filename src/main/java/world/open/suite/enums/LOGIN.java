/*
 * Five field-less constants, one per login method, compared by identity.
 */
package world.open.suite.enums;

public enum LOGIN {
    OTP_LOGIN,USERNAME_LOGIN,FACEBOOK_LOGIN,EMAIL_LOGIN,TRUECALLER_LOGIN
}
