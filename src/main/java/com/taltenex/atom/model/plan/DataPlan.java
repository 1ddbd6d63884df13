/*
 * Gson model wrapping one NutritionPlan object read from the "nutrition_plan" JSON key, exposed
 * through a plain getter and setter.
 */
package com.taltenex.atom.model.plan;

import com.google.gson.annotations.SerializedName;

public class DataPlan {

    public NutritionPlan getNutritionPlans() {
        return nutritionPlans;
    }

    public void setNutritionPlans(NutritionPlan nutritionPlans) {
        this.nutritionPlans = nutritionPlans;
    }

    @SerializedName("nutrition_plan")

    private NutritionPlan nutritionPlans;


}
