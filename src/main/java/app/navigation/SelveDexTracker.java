/*
 * Reports a sign-up to the AdBrix SDK through its Google channel, with the email as the user_id
 * attribute and the age as a second attribute; any exception is printed and not passed on.
 */
package app.navigation;

import logging.Logger2;

import com.igaworks.v2.core.AbxCommon;
import com.igaworks.v2.core.AdBrixRm;

public final class SelveDexTracker {

    public static void signUp(String email, int age) {
        Logger2.ensureInitialized();
    
        try {
            AdBrixRm.AttrModel userAttrModel = new AdBrixRm.AttrModel()
                    .setAttrs("user_id", email)
                    .setAttrs("age", age);

            AdBrixRm.CommonProperties.SignUp signUpAttrs = new AdBrixRm.CommonProperties.SignUp()
                    .setAttrModel(userAttrModel);
            
            AbxCommon.signUp(AdBrixRm.CommonSignUpChannel.Google, signUpAttrs);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
}
