/*
 * Walks the jobs of the course request form through the controller and the real services, which
 * reach the asset service stand-in from stubs/ on a free port.
 */
package com.accenture.lkm;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasEntry;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.matchesPattern;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.validation.BindingResult;

/**
 * Boots the whole application with a mock servlet layer, so each request runs through the real
 * controller and services, and only the remote calls go to AssetServiceStub.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CourseRequestJobsTest {

	// The stand-in is a single-file program in the default package, so it is reached by name.
	@DynamicPropertySource
	static void assetServiceStub(DynamicPropertyRegistry registry) throws Exception {
		// Port 0 lets the JDK server pick any free port; start returns the running server so the
		// port it actually bound can be read back here, before the application context is built.
		HttpServer stub = (HttpServer) Class.forName("AssetServiceStub").getMethod("start", int.class).invoke(null, 0);
		// The supplier is read when the context resolves the property, by which time the server is
		// already listening.
		registry.add("LKMAssetAutomation.url", () -> "http://localhost:" + stub.getAddress().getPort() + "/");
	}

	@Autowired
	MockMvc mockMvc;

	/**
	 * JUnit Jupiter makes a new test instance per method by default, so each test gets its own
	 * session, shared by loadForm and every step of that test.
	 */
	MockHttpSession session = new MockHttpSession();

	// Each step starts from a loaded form, whose session holds the request.
	@BeforeEach
	void loadForm() throws Exception {
		// The 1 → "Java" entry matches the first row of AssetServiceStub.TRACKS, and the null
		// trackId shows the session's request starts empty.
		mockMvc.perform(get("/loadCourseRequestPage.html").session(session))
				.andExpect(view().name("courseRequestPage"))
				.andExpect(model().attribute("courseRequestObj", hasProperty("trackId", nullValue())))
				.andExpect(model().attribute("trackNames", hasEntry(1, "Java")))
				.andExpect(model().attribute("accessLevels", hasEntry("Edit", "Edit")))
				.andExpect(model().attribute("accessLevels", hasEntry("View", "View")));
	}

	/**
	 * Every step posts the same enterpriseId and track 2, whose row in AssetServiceStub gives lead
	 * Rahul Verma and streams Spark and Hadoop; callers add any further fields with param.
	 */
	MockHttpServletRequestBuilder step(String action) {
		return post("/" + action).session(session).param("enterpriseId", "a.b").param("trackId", "2");
	}

	@Test
	void homePage() throws Exception {
		// The root path is requested without the session and renders the index view.
		mockMvc.perform(get("/")).andExpect(view().name("index"));
	}

	@Test
	void trackGivesLeadStreamsAndAudiences() throws Exception {
		// All three audiences are expected for track 2 because AssetServiceStub's keyless
		// getAudienceLead lists every AUDIENCES row regardless of track.
		mockMvc.perform(step("getTrackLeadName.html"))
				.andExpect(view().name("courseRequestPage"))
				.andExpect(model().attribute("courseRequestObj", hasProperty("trackLead", is("Rahul Verma"))))
				.andExpect(model().attribute("streams", contains("Spark", "Hadoop")))
				.andExpect(model().attribute("audiences", contains("Freshers", "Experienced", "Leads")));
	}

	@Test
	void audienceGivesLkmopsLeadId() throws Exception {
		// AssetServiceStub finds "Leads" in column 0 of AUDIENCES and returns column 1,
		// "lkm.leads".
		mockMvc.perform(step("getAudienceLeadId.html").param("audience", "Leads"))
				.andExpect(view().name("courseRequestPage"))
				.andExpect(model().attribute("courseRequestObj", hasProperty("lkmops", is("lkm.leads"))));
	}

	@Test
	void streamGivesLink() throws Exception {
		// "Hadoop" is looked up in column 1 of STREAMS, and the link in column 2 of that row comes
		// back.
		mockMvc.perform(step("getStreamLink.html").param("stream", "Hadoop"))
				.andExpect(view().name("courseRequestPage"))
				.andExpect(model().attribute("courseRequestObj",
						hasProperty("link", is("https://learning.example.com/data/hadoop"))));
	}

	@Test
	void saveSendsCompleteRequestAndShowsReply() throws Exception {
		// The lead lookup runs first in the same session, so the save starts from the state that
		// step leaves behind.
		mockMvc.perform(step("getTrackLeadName.html"));
		// The request number is matched as \d+ because AssetServiceStub numbers requests by the
		// size of a static list that grows with every save in the JVM, so it depends on test
		// order.
		mockMvc.perform(step("saveDetails.html").param("stream", "Hadoop").param("audience", "Leads")
				.param("purpose", "Training").param("assetType", "Course").param("accessLevel", "View"))
				.andExpect(view().name("courseRequestPage"))
				.andExpect(model().hasNoErrors())
				.andExpect(model().attribute("message", matchesPattern("Course request \\d+ created for a.b")));
	}

	@Test
	void saveShowsBundleMessageForEmptyField() throws Exception {
		mockMvc.perform(step("getTrackLeadName.html"));
		// purpose is sent empty and assetType not at all, so both should fail validation and no
		// message attribute is set.
		MvcResult result = mockMvc.perform(step("saveDetails.html").param("stream", "Hadoop")
				.param("audience", "Leads").param("purpose", "").param("accessLevel", "View"))
				.andExpect(view().name("courseRequestPage"))
				.andExpect(model().attributeDoesNotExist("message"))
				.andReturn();
		BindingResult errors = (BindingResult) result.getModelAndView().getModel()
				.get(BindingResult.MODEL_KEY_PREFIX + "courseRequestObj");
		// Exactly two errors means every other field bound from this post passed.
		assertEquals(2, errors.getErrorCount());
		assertEquals("Purpose is required", errors.getFieldError("purpose").getDefaultMessage());
		assertEquals("Asset type is required", errors.getFieldError("assetType").getDefaultMessage());
	}
}
