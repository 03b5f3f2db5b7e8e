/*
 * Builds the BMI calculator view model directly from the application and twelve further use-case,
 * mapper and repository dependencies. Each call creates a fresh instance and keeps no reference to
 * it.
 */
package bmicalculator.di;

import android.app.Application;

import app.activity.handlers.AppSettingsRepository;
import appointment.PatientAddUseCase;
import app.bmi.BmiHistoriesUseCase;
import app.bmi.BmiPatientMapper;
import app.bmi.CalculateBmiUseCase;
import app.bmi.DeleteBmiUseCase;
import app.bmi.OperatingProfileUseCase;
import app.bmi.OperatingProfilesUseCase;
import app.bmi.RelationshipsUseCase;
import app.home.banner.SpecialFeeByIdUseCase;
import app.patientprofile.FetchEhrConfigUseCase;
import app.patientprofile.PatientUpdateUseCase;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

public final class BmiCalculatorViewModelFactory {
    /**
     * Arguments are forwarded by position in exactly the order received, so adding or reordering a
     * dependency means changing this parameter list and the constructor call together. The
     * PatientAddUseCase arrives under the name slotsUseCase and is passed seventh.
     */
    public static BmiCalculatorViewModel newInstance(            Application application,            OperatingProfilesUseCase operatingProfilesUseCase,            OperatingProfileUseCase operatingProfileUseCase,            BmiPatientMapper bmiPatientMapper,            RelationshipsUseCase relationshipsUseCase,            PatientUpdateUseCase patientUpdateUseCase,            PatientAddUseCase slotsUseCase,            FetchEhrConfigUseCase fetchEhrConfigUseCase,            BmiHistoriesUseCase bmiHistoriesUseCase,            DeleteBmiUseCase deleteBMiUseCase,            CalculateBmiUseCase calculateBmiUseCase,            SpecialFeeByIdUseCase specialFeeByIdUseCase,            AppSettingsRepository appSettingsRepository) {
        return new BmiCalculatorViewModel(application,operatingProfilesUseCase,operatingProfileUseCase,bmiPatientMapper,relationshipsUseCase,patientUpdateUseCase,slotsUseCase,fetchEhrConfigUseCase,bmiHistoriesUseCase,deleteBMiUseCase,calculateBmiUseCase,specialFeeByIdUseCase,appSettingsRepository);
    }
}
