<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Course Request</title></head>
<body>
	<h2>Course Request</h2>
	<c:if test="${not empty message}"><p><c:out value="${message}"/></p></c:if>
	<form:form modelAttribute="courseRequestObj" method="post" action="saveDetails.html">
		<table>
			<tr><td>Enterprise id</td><td><form:input path="enterpriseId"/></td><td><form:errors path="enterpriseId"/></td></tr>
			<tr><td>Track</td>
				<td><form:select path="trackId"><form:option value="" label="Select"/><form:options items="${trackNames}"/></form:select>
					<button type="submit" formaction="getTrackLeadName.html">Get track lead</button></td>
				<td><form:errors path="trackId"/></td></tr>
			<tr><td>Track lead</td><td><form:input path="trackLead" readonly="true"/></td><td><form:errors path="trackLead"/></td></tr>
			<tr><td>Stream</td>
				<td><form:select path="stream"><form:option value="" label="Select"/><form:options items="${streams}"/></form:select>
					<button type="submit" formaction="getStreamLink.html">Get link</button></td>
				<td><form:errors path="stream"/></td></tr>
			<tr><td>Link</td><td><form:input path="link" readonly="true"/></td><td></td></tr>
			<tr><td>Audience</td>
				<td><form:select path="audience"><form:option value="" label="Select"/><form:options items="${audiences}"/></form:select>
					<button type="submit" formaction="getAudienceLeadId.html">Get lkmops lead</button></td>
				<td><form:errors path="audience"/></td></tr>
			<tr><td>Lkmops</td><td><form:input path="lkmops" readonly="true"/></td><td></td></tr>
			<tr><td>Purpose</td><td><form:input path="purpose"/></td><td><form:errors path="purpose"/></td></tr>
			<tr><td>Asset type</td><td><form:input path="assetType"/></td><td><form:errors path="assetType"/></td></tr>
			<tr><td>Access level</td><td><form:radiobuttons path="accessLevel" items="${accessLevels}"/></td><td></td></tr>
		</table>
		<button type="submit">Save</button>
	</form:form>
</body>
</html>
