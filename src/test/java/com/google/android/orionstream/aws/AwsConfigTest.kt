/*
 * Tests AwsConfig on the config that BundledConfig supplies. setUp starts the app and keeps the
 * model read at start. tearDown puts back version name 1.0 and that model and re-runs prepare, so
 * the next test sees the start state. versionName edits the shadow's package info, which prepare
 * reads to choose between the specified and the common setting.
 */
package com.google.android.orionstream.aws

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.BundledConfig
import testsupport.TestApp

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [BundledConfig::class], instrumentedPackages = ["checks"])
class AwsConfigTest {
    @get:Rule
    val dir = TemporaryFolder()
    private lateinit var app: Application
    private lateinit var bundled: AwsModel

    @Before
    fun setUp() {
        app = TestApp.start(dir.root)
        bundled = AwsConfig.awsModel
    }

    @After
    fun tearDown() {
        versionName("1.0")
        AwsConfig.awsModel = bundled
        AwsConfig.prepare()
    }

    private fun versionName(name: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    @Test
    fun theBundledConfigIsReadAndTheCommonSettingChoosesTheAdUnits() {
        assertEquals("test", AwsConfig.awsModel.version)
        assertEquals(listOf("13", "27"), AwsConfig.awsModel.forbid)
        assertSame(AwsConfig.awsModel.common, AwsConfig.setting)
        assertEquals("admob-inter", AwsConfig.adUnits.adInter)
        assertEquals("http://localhost/line1/movie/42", AwsConfig.toMovieUrl(42))
    }

    @Test
    fun theAppVersionNamedByTheConfigTakesTheSpecifiedSettingAndItsMediation() {
        // A round trip through JSON gives a separate copy, so changing its mediations leaves
        // bundled, which tearDown restores, as it was.
        val json = Gson().toJson(bundled)
        AwsConfig.awsModel = Gson().fromJson(json, AwsModel::class.java).apply {
            specified.adMediation = AwsConfig.MEDIATION_AD_MAX
            common.adMediation = AwsConfig.MEDIATION_AD_TOP
        }
        versionName("test")
        AwsConfig.prepare()
        assertSame(AwsConfig.awsModel.specified, AwsConfig.setting)
        // Version "test" equals the model's version, so prepare picks specified, whose MAX
        // mediation gives max-inter; with 2.0 below, it falls back to common, whose TOP mediation
        // gives topon-inter.
        assertEquals("max-inter", AwsConfig.adUnits.adInter)

        versionName("2.0")
        AwsConfig.prepare()
        assertSame(AwsConfig.awsModel.common, AwsConfig.setting)
        assertEquals("topon-inter", AwsConfig.adUnits.adInter)
    }

    @Test
    fun aFailedRequestKeepsTheModelItHad() {
        val model = AwsConfig.awsModel
        AwsConfig.request() // the config URL is a hidden value: the request cannot be built
        // Waits for every child job of the default launcher's scope, so the request has ended
        // before the checks.
        runBlocking { launcher.CoroutineLauncher.DEFAULT.coroutineContext[Job]!!.children.toList().joinAll() }
        assertSame(model, AwsConfig.awsModel)
        assertEquals("admob-inter", AwsConfig.adUnits.adInter)
    }
}
